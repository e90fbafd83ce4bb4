/*
 * Loads the details of a temporary outbound task and submits its completion, passing each server
 * reply to the ITempCallGoodsDetail view. Each method builds a Retrofit service for the given host
 * through RetrofitHelper, hands the call to HttpUtils.requestNetByPost and handles the result in
 * an anonymous OnResultListener. Success and failure go to the same view method, so the view tells
 * them apart by the model's success flag and message.
 */
package com.cyvovan.warehouse.Warehouse.TempCallGoodsDetailPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ITempCallGoodsDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TempCallGoodsDetailModel;
import com.cyvovan.warehouse.modelToService.TempCallGoodsDetailSubmitModelTS;
import com.cyvovan.warehouse.service.ITempCallGoodsDetailService;

public class TempCallGoodsDetailPresenterImpl implements ITempCallGoodsDetailPresenter {

    /**
     * View callback, set once in the constructor; every reply from both requests is delivered to
     * it.
     */
    private ITempCallGoodsDetail iTempCallGoodsDetail;

    public TempCallGoodsDetailPresenterImpl(ITempCallGoodsDetail iTempCallGoodsDetail) {
        this.iTempCallGoodsDetail = iTempCallGoodsDetail;
    }

    @Override
    public void getTempCallGoodsDetailData(String hostUrl, String orderId) {
        // The service is created on each call from hostUrl, so each request goes to whatever host
        // the caller passes in.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(hostUrl, ITempCallGoodsDetailService.class)
                        .getTempCallGoodsDetailData(orderId),
                new HttpUtils.OnResultListener<TempCallGoodsDetailModel>() {

                    @Override
                    public void onSuccess(TempCallGoodsDetailModel tempCallGoodsDetailModel) {
                        // A null body is dropped here, and the view gets no callback at all for
                        // that request.
                        if (tempCallGoodsDetailModel != null) {
                            iTempCallGoodsDetail.getTempCallGoodsDetailData(tempCallGoodsDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // A failure becomes a new model with success set to false and the error
                        // text, so the view handles errors on the same path as data.
                        TempCallGoodsDetailModel tempCallGoodsDetailModel = new TempCallGoodsDetailModel();
                        tempCallGoodsDetailModel.setSuccess(false);
                        tempCallGoodsDetailModel.setMsg(msg);
                        iTempCallGoodsDetail.getTempCallGoodsDetailData(tempCallGoodsDetailModel);
                    }
                }

        );
    }

    @Override
    public void completeTempCallGoodsDetail(String hostUrl, TempCallGoodsDetailSubmitModelTS id) {
        // The submit model is passed unchanged to the service's completion call.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(hostUrl, ITempCallGoodsDetailService.class)
                        .completeTempCallGoodsDetail(id),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {

                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                        if (appBaseResponseModel != null) {
                            iTempCallGoodsDetail.completeTempCallGoodsDetailData(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(msg);
                        iTempCallGoodsDetail.completeTempCallGoodsDetailData(appBaseResponseModel);
                    }
                }

        );
    }
}
