/*
 * Posts a staging-board detail request and reports the outcome to the IStagingBoardDetail view
 * passed at construction. getStagingBoardDetail builds the service call from the url and hands it
 * to HttpUtils with a listener. The listener forwards either the parsed model or, on error, a
 * locally built model flagged unsuccessful.
 */
package com.cyvovan.warehouse.Warehouse.StagingBoardDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IStagingBoardDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.StagingBoardChildDetailModel;
import com.cyvovan.warehouse.modelToService.StagingBoardChildDetailModelTS;
import com.cyvovan.warehouse.service.IStagingBoardChildDetailService;

public class StagingBoardDetailPresenterImpl implements IStagingBoardDetailPresenter {
    /**
     * Receives each non-null result and every error result, through the same
     * getStagingBoardDetailData method; set once in the constructor.
     */
    private IStagingBoardDetail iStagingBoardDetail;

    public StagingBoardDetailPresenterImpl(IStagingBoardDetail iStagingBoardDetail) {
        this.iStagingBoardDetail = iStagingBoardDetail;
    }

    public void getStagingBoardDetail(String url, StagingBoardChildDetailModelTS jsonData) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IStagingBoardChildDetailService.class).stagingBoardDetailData(jsonData), new HttpUtils.OnResultListener<StagingBoardChildDetailModel>() {
            @Override
            public void onSuccess(StagingBoardChildDetailModel stagingBoardChildDetailModel) {
                // A null response body is dropped without calling the view, so the view gets no
                // callback for that request.
                if (stagingBoardChildDetailModel != null) {
                    iStagingBoardDetail.getStagingBoardDetailData(stagingBoardChildDetailModel);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                StagingBoardChildDetailModel stagingBoardChildDetailModel = new StagingBoardChildDetailModel();
                stagingBoardChildDetailModel.setSuccess(false);
                stagingBoardChildDetailModel.setMsg(msg);
                iStagingBoardDetail.getStagingBoardDetailData(stagingBoardChildDetailModel);
                Log.e("error msg", msg);
            }
        });
    }
}
