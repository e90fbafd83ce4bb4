/*
 * Sends scan information over POST and reports the AppBaseResponseModel reply to the
 * ISuperFragment given at construction. A non-null reply goes straight to getScanInfo. An error
 * produces a new AppBaseResponseModel with success false and the error message, delivered through
 * the same method, so the fragment decides the outcome from the success flag.
 */
package com.cyvovan.warehouse.Warehouse.SuperScanInfo;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragment.ISuperFragment;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;
import com.cyvovan.warehouse.service.ISuperScanInfoService;

public class SuperScanInfoPresenterImpl implements ISuperScanInfoPresenter {
    private ISuperFragment iSuperFragment;

    public SuperScanInfoPresenterImpl(ISuperFragment iSuperFragment) {
        this.iSuperFragment = iSuperFragment;
    }

    public void getSuperScanInfoData(String url, SuperScanInfoModelTS jsonData) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, ISuperScanInfoService.class).getScanInfoData(jsonData), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel successModel) {
                // A null reply is ignored and the fragment is not called.
                if (successModel != null) {
                    iSuperFragment.getScanInfo(successModel);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                AppBaseResponseModel successModel = new AppBaseResponseModel();
                successModel.setSuccess(false);
                successModel.setMsg(msg);
                iSuperFragment.getScanInfo(successModel);
            }
        });
    }
}
