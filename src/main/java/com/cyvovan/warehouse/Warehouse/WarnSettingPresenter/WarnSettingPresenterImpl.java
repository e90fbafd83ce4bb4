/*
 * Fetches a customer list, fetches the SKU list for a customer and saves a safe stock quantity for
 * the IWarnSetting view, each time sending a WarnSettingModelTS. Each of the three methods creates
 * the Retrofit service for hostUrl, hands the call to HttpUtils.requestNetByPost and passes the
 * reply to the view method of the same name. On failure, a model of the expected reply type is
 * built with success set to false and the error message, passed to the view and then logged.
 */
package com.cyvovan.warehouse.Warehouse.WarnSettingPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IWarnSetting;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerInfoModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;
import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;
import com.cyvovan.warehouse.service.IWarnSettingService;

public class WarnSettingPresenterImpl implements IWarnSettingPresenter {
    /**
     * Shared by all three requests, and every forwarded reply is delivered to it.
     */
    private IWarnSetting iWarnSetting;

    public WarnSettingPresenterImpl(IWarnSetting iWarnSetting) {
        this.iWarnSetting = iWarnSetting;
    }

    @Override
    public void chooseCustomer(String hostUrl, WarnSettingModelTS warnSettingModelTS) {
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(hostUrl, IWarnSettingService.class)
                        .chooseCustomer(warnSettingModelTS),
                new HttpUtils.OnResultListener<WarnSettingCustomerListModel>() {

                    @Override
                    public void onSuccess(WarnSettingCustomerListModel warnSettingCustomerListModel) {
                        // A null customer list is dropped without notifying the view.
                        if (warnSettingCustomerListModel != null) {
                            iWarnSetting.chooseCustomer(warnSettingCustomerListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // The error model carries only the success flag and the message, so the
                        // view must check success before it uses any list.
                        WarnSettingCustomerListModel customerListModel = new WarnSettingCustomerListModel();
                        customerListModel.setSuccess(false);
                        customerListModel.setMsg(msg);
                        iWarnSetting.chooseCustomer(customerListModel);
                        Log.e("error msg", msg);
                    }
                }

        );
    }

    @Override
    public void skuByCustomer(String hostUrl, WarnSettingModelTS warnSettingModelTS) {
        // The request uses the same model type as chooseCustomer, but the reply type is different.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(hostUrl, IWarnSettingService.class)
                        .skuByCustomer(warnSettingModelTS),
                new HttpUtils.OnResultListener<WarnSettingCustomerInfoModel>() {

                    // Despite its name, this parameter holds the customer's SKU info reply.
                    @Override
                    public void onSuccess(WarnSettingCustomerInfoModel twoMoveDetailDataModel) {
                        if (twoMoveDetailDataModel != null) {
                            iWarnSetting.skuByCustomer(twoMoveDetailDataModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        WarnSettingCustomerInfoModel twoMoveDetailDataModel = new WarnSettingCustomerInfoModel();
                        twoMoveDetailDataModel.setSuccess(false);
                        twoMoveDetailDataModel.setMsg(msg);
                        iWarnSetting.skuByCustomer(twoMoveDetailDataModel);
                        Log.e("error msg", msg);
                    }
                }

        );
    }

    @Override
    public void saveWarningSafeNum(String hostUrl, WarnSettingModelTS warnSettingModelTS) {
        // Saving returns only a base response, from which the view learns success or failure and a
        // message.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(hostUrl, IWarnSettingService.class)
                        .saveWarningSafeNum(warnSettingModelTS),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {

                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                        if (appBaseResponseModel != null) {
                            iWarnSetting.saveWarningSafeNum(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // A failed save still reaches saveWarningSafeNum with success set to
                        // false, so the view has one place to react to both outcomes.
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(msg);
                        iWarnSetting.saveWarningSafeNum(appBaseResponseModel);
                        // The message is logged after the view is notified, under the tag "error
                        // msg".
                        Log.e("error msg", msg);
                    }
                }

        );
    }
}
