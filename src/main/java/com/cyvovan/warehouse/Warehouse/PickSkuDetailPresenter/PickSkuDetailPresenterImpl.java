/*
 * Performs the SKU-pick network calls and hands each outcome to the IPickSkuDetail callback given
 * at construction. All four methods follow one pattern: obtain an IPickSkuDetailService proxy for
 * the url from RetrofitHelper, pass the chosen service call to HttpUtils.requestNetByPost, and
 * answer through the view method matching the request. Fetch and submit return their own detail
 * models. Save and complete both return an AppBaseResponseModel, and each is routed to its own
 * callback, so the view can tell which action replied. Errors become a locally built model of the
 * same type with success false and the message.
 */
package com.cyvovan.warehouse.Warehouse.PickSkuDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPickSkuDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickSkuDetailModel;
import com.cyvovan.warehouse.model.PickSkuDetailSubmitModel;
import com.cyvovan.warehouse.modelToService.PickSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.PickSkuDetailSubmitModelTS;
import com.cyvovan.warehouse.service.IPickSkuDetailService;

public class PickSkuDetailPresenterImpl implements IPickSkuDetailPresenter {
    /**
     * Receives every result, success or failure; it is set only in the constructor.
     */
    private IPickSkuDetail iPickSkuDetail;

    public PickSkuDetailPresenterImpl(IPickSkuDetail iPickSkuDetail) {
        this.iPickSkuDetail = iPickSkuDetail;
    }

    @Override
    public void getSkuDetail(String url, PickSkuDetailModelTS re) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IPickSkuDetailService.class).getPickSkuDetail(re), new HttpUtils.OnResultListener<PickSkuDetailModel>() {
            @Override
            public void onSuccess(PickSkuDetailModel pickSkuDetailModel) {
                // A null body produces no callback, so the view hears nothing back for this
                // request.
                if (pickSkuDetailModel != null) {
                    iPickSkuDetail.getPickSkuDetail(pickSkuDetailModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // This model is built here rather than taken from the server, so only the success
                // flag and the message are set on it.
                PickSkuDetailModel pickSkuDetailModel = new PickSkuDetailModel();
                pickSkuDetailModel.setSuccess(false);
                pickSkuDetailModel.setMsg(msg);
                iPickSkuDetail.getPickSkuDetail(pickSkuDetailModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void saveSkuDetail(String url, PickSkuDetailModelTS re) {
        // Saving reuses the fetch request model but calls savePickSkuDetail on the service, and
        // its reply goes to savePickSkuDetail on the view.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IPickSkuDetailService.class).savePickSkuDetail(re), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iPickSkuDetail.savePickSkuDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iPickSkuDetail.savePickSkuDetail(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void completeSkuDetail(String url, PickSkuDetailModelTS re) {
        // Completing also sends PickSkuDetailModelTS; its reply, even a failure, goes only to
        // completePickSkuDetail and never to the save callback.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IPickSkuDetailService.class).completePickSkuDetail(re), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iPickSkuDetail.completePickSkuDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iPickSkuDetail.completePickSkuDetail(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void getPickSkuDetailSubmit(String url, PickSkuDetailSubmitModelTS re) {
        // The submit lookup uses its own request and response models; failures are reported
        // through getPickSkuDetailSubmit like a server reply with success false.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IPickSkuDetailService.class).getPickSkuDetailSubmit(re), new HttpUtils.OnResultListener<PickSkuDetailSubmitModel>() {
            @Override
            public void onSuccess(PickSkuDetailSubmitModel pickSkuDetailSubmitModel) {
                if (pickSkuDetailSubmitModel != null) {
                    iPickSkuDetail.getPickSkuDetailSubmit(pickSkuDetailSubmitModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                PickSkuDetailSubmitModel pickSkuDetailSubmitModel = new PickSkuDetailSubmitModel();
                pickSkuDetailSubmitModel.setSuccess(false);
                pickSkuDetailSubmitModel.setMsg(msg);
                iPickSkuDetail.getPickSkuDetailSubmit(pickSkuDetailSubmitModel);
                Log.e("error msg", msg);
            }
        });
    }
}
