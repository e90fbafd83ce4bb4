/*
 * Drives five POST requests for batch ground SKU detail and routes each result to a same-named
 * callback on one IBatchGroundSkuDetail view. Two requests share the BatchGroundDetailSkuModelTS
 * body but return different models: add data comes back as BatchGroundDetailSkuAddListModel and
 * click data as BatchGroundDetailSkuListModel. Location types use their own request model. Save
 * and check both send BatchGroundSkuDetailSaveModelTS; save is answered with the base response and
 * check with a GroundSkuDetailCheckModel. Every method gets its service from the url passed in,
 * ignores null bodies, and turns an error into a fresh model with success false and the error
 * message, without logging.
 */
package com.cyvovan.warehouse.Warehouse.BatchGroundDetailSkuPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IBatchGroundSkuDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuAddListModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuListModel;
import com.cyvovan.warehouse.model.BatchLocationTypeModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.modelToService.BatchGroundDetailSkuModelTS;
import com.cyvovan.warehouse.modelToService.BatchGroundSkuDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.BatchLocationTypeModelTS;
import com.cyvovan.warehouse.service.IBatchGroundDetailSkuService;

public class BatchGroundDetailSkuPresenterImpl implements IBatchGroundDetailSkuPresenter {

    /**
     * This single view receives all five callbacks and is set only in the constructor, so it must
     * be non-null before any request completes.
     */
    private IBatchGroundSkuDetail iBatchGroundSkuDetail;

    public BatchGroundDetailSkuPresenterImpl(IBatchGroundSkuDetail iBatchGroundSkuDetail) {
        this.iBatchGroundSkuDetail = iBatchGroundSkuDetail;
    }

    @Override
    public void getBatchGroundSkuDetailAddData(String url, BatchGroundDetailSkuModelTS batchGroundDetailSkuModelTS) {

        // The service is obtained again on each call from the url argument; the presenter holds no
        // service between calls.
        IBatchGroundDetailSkuService iBatchGroundDetailSkuService = RetrofitHelper.getService(url, IBatchGroundDetailSkuService.class);
        //发送请求
        HttpUtils.requestNetByPost(iBatchGroundDetailSkuService.getBatchGroundSkuDetailAddData(batchGroundDetailSkuModelTS), new HttpUtils.OnResultListener<BatchGroundDetailSkuAddListModel>() {
            @Override
            public void onSuccess(BatchGroundDetailSkuAddListModel batchGroundDetailSkuAddListModel) {
                // A null body ends here with no view callback, so the view receives nothing for
                // this request.
                if (batchGroundDetailSkuAddListModel != null) {
                    iBatchGroundSkuDetail.getBatchGroundSkuDetailAddData(batchGroundDetailSkuAddListModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // The error carrier is an add-list model, the same type as on success, so the
                // view's one callback needs no separate error path.
                BatchGroundDetailSkuAddListModel batchGroundDetailSkuAddListModel = new BatchGroundDetailSkuAddListModel();
                batchGroundDetailSkuAddListModel.setSuccess(false);
                batchGroundDetailSkuAddListModel.setMsg(errorMsg);
                iBatchGroundSkuDetail.getBatchGroundSkuDetailAddData(batchGroundDetailSkuAddListModel);
            }
        });
    }

    @Override
    public void getBatchGroundSkuDetailClickData(String url, BatchGroundDetailSkuModelTS batchGroundDetailSkuModelTS) {

        IBatchGroundDetailSkuService iBatchGroundDetailSkuService = RetrofitHelper.getService(url, IBatchGroundDetailSkuService.class);
        //发送请求
        HttpUtils.requestNetByPost(iBatchGroundDetailSkuService.getBatchGroundSkuDetailClickData(batchGroundDetailSkuModelTS), new HttpUtils.OnResultListener<BatchGroundDetailSkuListModel>() {
            @Override
            public void onSuccess(BatchGroundDetailSkuListModel batchGroundDetailSkuListModel) {
                // Click data returns the plain list model, not the add-list model, even though the
                // request body has the same type as for add data.
                if (batchGroundDetailSkuListModel != null) {
                    iBatchGroundSkuDetail.getBatchGroundSkuDetailClickData(batchGroundDetailSkuListModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // The error is wrapped as a BatchGroundDetailSkuListModel with success false and
                // msg set to errorMsg.
                BatchGroundDetailSkuListModel batchGroundDetailSkuListModel = new BatchGroundDetailSkuListModel();
                batchGroundDetailSkuListModel.setSuccess(false);
                batchGroundDetailSkuListModel.setMsg(errorMsg);
                iBatchGroundSkuDetail.getBatchGroundSkuDetailClickData(batchGroundDetailSkuListModel);
            }
        });
    }

    @Override
    public void getLocationType(String url, BatchLocationTypeModelTS batchLocationTypeModelTS) {

        // Location types are requested with a BatchLocationTypeModelTS rather than the SKU detail
        // request model.
        IBatchGroundDetailSkuService iBatchGroundDetailSkuService = RetrofitHelper.getService(url, IBatchGroundDetailSkuService.class);
        //发送请求
        HttpUtils.requestNetByPost(iBatchGroundDetailSkuService.getLocationType(batchLocationTypeModelTS), new HttpUtils.OnResultListener<BatchLocationTypeModel>() {
            @Override
            public void onSuccess(BatchLocationTypeModel batchLocationTypeModel) {
                // A null body is ignored, as in the other methods.
                if (batchLocationTypeModel != null) {
                    iBatchGroundSkuDetail.getLocationType(batchLocationTypeModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // On failure the view still gets a BatchLocationTypeModel, so it must check the
                // success flag before using the model.
                BatchLocationTypeModel batchLocationTypeModel = new BatchLocationTypeModel();
                batchLocationTypeModel.setSuccess(false);
                batchLocationTypeModel.setMsg(errorMsg);
                iBatchGroundSkuDetail.getLocationType(batchLocationTypeModel);
            }
        });
    }

    @Override
    public void saveBatchGroundSkuDetailData(String url, BatchGroundSkuDetailSaveModelTS batchGroundSkuDetailSaveModelTS) {

        IBatchGroundDetailSkuService iBatchGroundDetailSkuService = RetrofitHelper.getService(url, IBatchGroundDetailSkuService.class);
        //发送请求
        HttpUtils.requestNetByPost(iBatchGroundDetailSkuService.saveBatchGroundSkuDetailData(batchGroundSkuDetailSaveModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                // Save is answered with the base response model, so the view learns only what
                // AppBaseResponseModel carries.
                if (appBaseResponseModel != null) {
                    iBatchGroundSkuDetail.saveBatchGroundSkuDetailData(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // Same error wrapping, using AppBaseResponseModel.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errorMsg);
                iBatchGroundSkuDetail.saveBatchGroundSkuDetailData(appBaseResponseModel);
            }
        });
    }

    @Override
    public void checkBatchGroundSkuDetailData(String url, BatchGroundSkuDetailSaveModelTS batchGroundSkuDetailSaveModelTS) {

        IBatchGroundDetailSkuService iBatchGroundDetailSkuService = RetrofitHelper.getService(url, IBatchGroundDetailSkuService.class);
        //发送请求
        HttpUtils.requestNetByPost(iBatchGroundDetailSkuService.checkBatchGroundSkuDetailData(batchGroundSkuDetailSaveModelTS), new HttpUtils.OnResultListener<GroundSkuDetailCheckModel>() {
            @Override
            public void onSuccess(GroundSkuDetailCheckModel groundSkuDetailCheckModel) {
                // Check posts the same request model as saveBatchGroundSkuDetailData but expects a
                // GroundSkuDetailCheckModel back; a null body is dropped.
                if (groundSkuDetailCheckModel != null) {
                    iBatchGroundSkuDetail.checkBatchGroundSkuDetailData(groundSkuDetailCheckModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // The error message reaches only the view's check callback; nothing is logged
                // here.
                GroundSkuDetailCheckModel groundSkuDetailCheckModel = new GroundSkuDetailCheckModel();
                groundSkuDetailCheckModel.setSuccess(false);
                groundSkuDetailCheckModel.setMsg(errorMsg);
                iBatchGroundSkuDetail.checkBatchGroundSkuDetailData(groundSkuDetailCheckModel);
            }
        });
    }
}
