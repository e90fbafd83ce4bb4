/*
 * Sends a change-password request and reports the outcome to the IChangePassword view given at
 * construction. Server replies and request failures both reach the view through its single
 * changePassword callback.
 */
package com.cyvovan.warehouse.Warehouse.ChangePasswordPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IChangePassword;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.ChangePasswordModelTS;
import com.cyvovan.warehouse.service.IChangePasswordService;

public class ChangePasswordPresenterImpl implements IChangePasswordPresenter {
    private IChangePassword iChangePassword;

    public ChangePasswordPresenterImpl(IChangePassword iChangePassword) {
        this.iChangePassword = iChangePassword;
    }

    @Override
    public void changePassword(String middleUrl, ChangePasswordModelTS changePasswordModelTS) {
        // The call is built on the service RetrofitHelper returns for middleUrl, and the result
        // comes back through the listener, so this method returns before any outcome is known.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(middleUrl, IChangePasswordService.class).changePassword(changePasswordModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel response) {
                // A null reply triggers no callback, so the view hears nothing in that case.
                if (null != response) {
                    iChangePassword.changePassword(response);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // A failure becomes a response with success false and msg set to the error text,
                // so the view reads it like a rejected reply.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errorMsg);
                iChangePassword.changePassword(appBaseResponseModel);
                Log.e("error msg", errorMsg);
            }
        });
    }
}
