/*
 * Fetches batch ground detail by POSTing a GroundDetailModelTS to a Retrofit service obtained for
 * the given url, then passes the resulting BatchGroundDetailListModel to the IBatchGroundDetail
 * view. Success and failure share the view's getBatchGroundDetailData callback; a failure arrives
 * as a new model with success false and the error message.
 */
package com.cyvovan.warehouse.Warehouse.BatchGroundDetailPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IBatchGroundDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.BatchGroundDetailListModel;
import com.cyvovan.warehouse.modelToService.GroundDetailModelTS;
import com.cyvovan.warehouse.service.IBatchGroundDetailService;

public class BatchGroundDetailPresenterImpl implements IBatchGroundDetailPresenter {

    /**
     * Receives every result; assigned only in the constructor.
     */
    private IBatchGroundDetail iBatchGroundDetail;

    public BatchGroundDetailPresenterImpl(IBatchGroundDetail iBatchGroundDetail) {
        this.iBatchGroundDetail = iBatchGroundDetail;
    }

    @Override
    public void getBatchGroundDetailData(String url, GroundDetailModelTS groundDetailModelTS) {

        IBatchGroundDetailService ibatchgrounddetailservice = RetrofitHelper.getService(url, IBatchGroundDetailService.class);
        //发送请求
        HttpUtils.requestNetByPost(ibatchgrounddetailservice.getBatchGroundDetailData(groundDetailModelTS), new HttpUtils.OnResultListener<BatchGroundDetailListModel>() {
            @Override
            public void onSuccess(BatchGroundDetailListModel batchGroundDetailListModel) {
                // A null body is skipped, so the view hears nothing for it.
                if (batchGroundDetailListModel != null) {
                    iBatchGroundDetail.getBatchGroundDetailData(batchGroundDetailListModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // Unlike the approach-time and scan presenters, this one does not log errors; the
                // message reaches only the view.
                BatchGroundDetailListModel batchGroundDetailListModel = new BatchGroundDetailListModel();
                batchGroundDetailListModel.setSuccess(false);
                batchGroundDetailListModel.setMsg(errorMsg);
                iBatchGroundDetail.getBatchGroundDetailData(batchGroundDetailListModel);
            }
        });
    }

}
