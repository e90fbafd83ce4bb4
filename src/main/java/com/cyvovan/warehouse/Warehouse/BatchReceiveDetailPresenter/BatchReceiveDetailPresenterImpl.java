/*
 * Connects the batch receive detail screen to three POST endpoints: one loads a receipt's details,
 * one adds a note to it, and one submits SKU detail data in bulk. Each method builds a service
 * from the given base url through RetrofitHelper and passes the call to
 * HttpUtils.requestNetByPost. Results go to the IBatchReceiveDetail view supplied at construction,
 * not back to the caller. A failure becomes a response object with success set to false and the
 * error message, so the view handles success and failure in the same callback.
 */
package com.cyvovan.warehouse.Warehouse.BatchReceiveDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IBatchReceiveDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchReceiveDetailModel;
import com.cyvovan.warehouse.modelToService.BatchReceiveSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.service.IBatchReceiveDetailService;
import com.cyvovan.warehouse.service.IReceiveGoodDetailService;

public class BatchReceiveDetailPresenterImpl implements IBatchReceiveDetailPresenter {
    /**
     * Receives every result from this presenter; it is set once in the constructor and never
     * replaced.
     */
    private IBatchReceiveDetail iBatchReceiveDetail;
    public BatchReceiveDetailPresenterImpl(IBatchReceiveDetail iBatchReceiveDetail) {

        this.iBatchReceiveDetail = iBatchReceiveDetail;
    }
    @Override
    public void getBatchReceiveDetail(String url, ReceiveGoodDetailModelTS receiveGoodDetailModelTS) {

        // The base url is resolved on each call, so consecutive requests may go to different
        // hosts.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IBatchReceiveDetailService.class).getBatchReceiveDetail(receiveGoodDetailModelTS), new HttpUtils.OnResultListener<BatchReceiveDetailModel>() {
            @Override
            public void onSuccess(BatchReceiveDetailModel receiveGoodDetailModel) {
                // A null body produces no view callback at all, so the screen must not wait on one
                // in that case.
                if (receiveGoodDetailModel != null) {
                    iBatchReceiveDetail.getBatchReceiveDetailData(receiveGoodDetailModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                BatchReceiveDetailModel receiveGoodDetailModel = new BatchReceiveDetailModel();
                receiveGoodDetailModel.setSuccess(false);
                receiveGoodDetailModel.setMsg(msg);
                iBatchReceiveDetail.getBatchReceiveDetailData(receiveGoodDetailModel);
                // The log line runs after the view has already been notified.
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void addReceiveGoodNote(String url, ReceiveGoodDetailModelTS receiveGoodDetailModelTS) {

        // Uses IReceiveGoodDetailService rather than the batch service, but reuses the same
        // ReceiveGoodDetailModelTS body type as the detail request.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveGoodDetailService.class).addReceiveGoodNote(receiveGoodDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iBatchReceiveDetail.addReceiveGoodNote(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iBatchReceiveDetail.addReceiveGoodNote(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void submitReceiveSkuDetail(String url, BatchReceiveSkuDetailModelTS receiveSkuDetailModelTS) {

        // The request body is BatchReceiveSkuDetailModelTS, and the reply carries only the base
        // success and message fields.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IBatchReceiveDetailService.class).submitReceiveSkuDetail(receiveSkuDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    // Only the success flag and message of the reply reach the view.
                    iBatchReceiveDetail.submitReceiveSkuDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iBatchReceiveDetail.submitReceiveSkuDetail(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }
}
