/*
 * Sends login-screen requests to the server and reports each outcome back to the view passed in at
 * construction. Each method gets a service for the given base URL from RetrofitHelper, hands the
 * resulting call to HttpUtils.requestNetByPost, and attaches a listener. On success the reply
 * model goes to the view. On failure the listener builds a model of the same type with success
 * false and the error message, so the view reads both outcomes through a single callback.
 */
package com.cyvovan.warehouse.Warehouse.LoginPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ILoginActivity;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.LoginInfoModel;
import com.cyvovan.warehouse.model.LoginWarehouseListModel;
import com.cyvovan.warehouse.modelToService.LoginModeTS;
import com.cyvovan.warehouse.service.ILoginActivityService;

public class LoginPresenterImpl implements ILoginPresenter {

    /**
     * The view that receives every result; set once in the constructor and never replaced.
     */
    private ILoginActivity iLoginActivity;

    public LoginPresenterImpl(ILoginActivity iLoginActivity) {
        this.iLoginActivity = iLoginActivity;
    }

    @Override
    public void getLoginInfo(String baseUrl, LoginModeTS loginModeTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, ILoginActivityService.class).getLoginInfo(loginModeTS),
                new HttpUtils.OnResultListener<LoginInfoModel>() {
                    @Override
                    public void onSuccess(LoginInfoModel loginInfoModel) {
                        // A null reply is dropped silently, so the view gets no callback for it.
                        if (loginInfoModel != null) {
                            iLoginActivity.getLoginInfo(loginInfoModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        // Builds a failed model so the view handles a network or server error the
                        // same way as a reply whose success is false.
                        LoginInfoModel loginInfoModel = new LoginInfoModel();
                        loginInfoModel.setSuccess(false);
                        loginInfoModel.setMsg(msg);
                        iLoginActivity.getLoginInfo(loginInfoModel);
                        // The message is logged only after the view has been notified.
                        Log.e("error msg", msg);
                    }
                });
    }

    @Override
    public void getWarehouseList(String baseUrl, LoginModeTS loginModeTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, ILoginActivityService.class).getWarehouseList(loginModeTS),
                new HttpUtils.OnResultListener<LoginWarehouseListModel>() {
                    @Override
                    public void onSuccess(LoginWarehouseListModel loginWarehouseListModel) {
                        // Same null rule as the login reply: there is no callback when the list
                        // model is null.
                        if (loginWarehouseListModel != null) {
                            iLoginActivity.getWarehouseList(loginWarehouseListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        // The warehouse list failure follows the login pattern: a fresh list model
                        // with success false and the error text, sent to the view's
                        // getWarehouseList.
                        LoginWarehouseListModel loginWarehouseListModel = new LoginWarehouseListModel();
                        loginWarehouseListModel.setSuccess(false);
                        loginWarehouseListModel.setMsg(msg);
                        iLoginActivity.getWarehouseList(loginWarehouseListModel);
                        Log.e("error msg", msg);
                    }
                });
    }
}
