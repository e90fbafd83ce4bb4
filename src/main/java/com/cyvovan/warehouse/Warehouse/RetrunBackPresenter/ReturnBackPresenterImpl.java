/*
 * Issues the return-back network requests and delivers each outcome to an IReturnBack. Every
 * method follows one pattern: RetrofitHelper builds an IReturnBackService for the url, the chosen
 * service method's call goes to HttpUtils.requestNetByPost, and an anonymous listener forwards the
 * parsed model to the matching IReturnBack method. On failure the listener instead builds a new
 * model of the same type with success false and msg set to errorMsg. IReturnBack therefore
 * receives success and failure through one method per request. The methods share only the
 * IReturnBack field and need no particular call order.
 */
package com.cyvovan.warehouse.Warehouse.RetrunBackPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReturnBack;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnBackCustomerListModel;
import com.cyvovan.warehouse.model.ReturnBackDetailModel;
import com.cyvovan.warehouse.model.ReturnBackSkuModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;
import com.cyvovan.warehouse.modelToService.AddReturnBackDetailModelTS;
import com.cyvovan.warehouse.modelToService.AddReturnBackSubmitModelTS;
import com.cyvovan.warehouse.modelToService.ReturnBackSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;
import com.cyvovan.warehouse.service.IReturnBackService;

public class ReturnBackPresenterImpl implements IReturnBackPresenter {
    /**
     * Set once by the constructor; every listener below calls through it, so it must be non-null
     * by the time any request completes.
     */
    private IReturnBack iReturnBack;

    public ReturnBackPresenterImpl(IReturnBack iReturnBack) {
        this.iReturnBack = iReturnBack;
    }

    @Override
    public void getCustomerList(String url) {
        // getReturnBackCustomerList sends no request body; only url and the service class
        // shape this call.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReturnBackService.class)
                .getReturnBackCustomerList(), new HttpUtils.OnResultListener<ReturnBackCustomerListModel>() {


            @Override
            public void onSuccess(ReturnBackCustomerListModel returnBackCustomerListModel) {
                // A null customer list is dropped without any IReturnBack callback, unlike the
                // error path, which always reports.
                if (returnBackCustomerListModel != null) {
                    iReturnBack.getCustomerList(returnBackCustomerListModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // This error path does not log errorMsg; of the five methods here, only
                // chooseCustomer logs it.
                ReturnBackCustomerListModel returnBackCustomerListModel = new ReturnBackCustomerListModel();
                returnBackCustomerListModel.setSuccess(false);
                returnBackCustomerListModel.setMsg(errorMsg);
                iReturnBack.getCustomerList(returnBackCustomerListModel);
            }
        });
    }


    @Override
    public void getSkuDetail(String url, ReturnBackSkuDetailModelTS skuDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReturnBackService.class)
                .getReturnBackSkuDetail(skuDetailModelTS), new HttpUtils.OnResultListener<ReturnBackSkuModel>() {
            @Override
            public void onSuccess(ReturnBackSkuModel returnBackSkuModel) {
                if (returnBackSkuModel != null) {

                    //返回sku详细信息
                    iReturnBack.getSkuDetail(returnBackSkuModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                //返回sku详细信息失败
                ReturnBackSkuModel receiveSkuModel = new ReturnBackSkuModel();
                // Callers can tell this failure from a real reply only by success being false; the
                // model's other fields stay as its constructor leaves them.
                receiveSkuModel.setSuccess(false);
                receiveSkuModel.setMsg(errorMsg);
                iReturnBack.getSkuDetail(receiveSkuModel);
            }
        });
    }

    @Override
    public void addReturnBackData(String url, AddReturnBackSubmitModelTS addReceiveSubmitModelTS) {
        // This presenter passes the AddReturnBackSubmitModelTS to the service method without
        // touching it, and reads the reply as a plain AppBaseResponseModel rather than a data
        // model.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReturnBackService.class)
                .addReturnBackData(addReceiveSubmitModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iReturnBack.addReturnBackData(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                //提交失败
                AppBaseResponseModel appBaseResponseMode = new AppBaseResponseModel();
                appBaseResponseMode.setSuccess(false);
                appBaseResponseMode.setMsg(errorMsg);
                iReturnBack.addReturnBackData(appBaseResponseMode);
            }
        });
    }

    @Override
    public void getReturnBackDetailData(String url, AddReturnBackDetailModelTS addReturnBackDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReturnBackService.class)
                .getReturnBackDetailData(addReturnBackDetailModelTS), new HttpUtils.OnResultListener<ReturnBackDetailModel>() {
            @Override
            public void onSuccess(ReturnBackDetailModel returnBackDetailModel) {
                if (returnBackDetailModel != null) {
                    iReturnBack.getReturnBackDetailData(returnBackDetailModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                ReturnBackDetailModel failReturnBackDetailModel = new ReturnBackDetailModel();
                failReturnBackDetailModel.setSuccess(false);
                failReturnBackDetailModel.setMsg(errorMsg);
                iReturnBack.getReturnBackDetailData(failReturnBackDetailModel);
            }
        });
    }

    @Override
    public void chooseCustomer(String url, WarnSettingModelTS warnSettingModelTS) {
        // Calls the IReturnBackService.chooseCustomer endpoint but parses the reply as a
        // WarnSettingCustomerListModel, which is the type IReturnBack.chooseCustomer receives.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReturnBackService.class)
                .chooseCustomer(warnSettingModelTS), new HttpUtils.OnResultListener<WarnSettingCustomerListModel>() {
            @Override
            public void onSuccess(WarnSettingCustomerListModel warnSettingCustomerListModel) {
                if (warnSettingCustomerListModel != null) {
                    iReturnBack.chooseCustomer(warnSettingCustomerListModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                WarnSettingCustomerListModel chooseCustomerModel = new WarnSettingCustomerListModel();
                chooseCustomerModel.setSuccess(false);
                chooseCustomerModel.setMsg(errorMsg);
                iReturnBack.chooseCustomer(chooseCustomerModel);
                // Logging runs after the callback returns, so an exception thrown by
                // IReturnBack.chooseCustomer would skip this log line.
                Log.e("error msg", errorMsg);
            }
        });
    }

}
