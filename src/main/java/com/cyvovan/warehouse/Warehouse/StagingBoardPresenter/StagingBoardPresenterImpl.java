/*
 * Fetches staging-board lists over POST and passes each result to the IStagingBoard view given at
 * construction. Both methods use the same service type and the same listener shape, but they call
 * different endpoints and report to different view methods: stagingBoardList goes to
 * getStagingBoardData, and stagingBoardChildList goes to getStagingBoardChildData. Failures become
 * a StagingBoardListModel with success false and the error message, so the view handles both
 * outcomes through one callback.
 */
package com.cyvovan.warehouse.Warehouse.StagingBoardPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IStagingBoard;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.StagingBoardListModel;
import com.cyvovan.warehouse.modelToService.StagingBoardModelTS;
import com.cyvovan.warehouse.service.IStagingBoardService;

public class StagingBoardPresenterImpl implements IStagingBoardPresenter {
    private final IStagingBoard iStagingBoard;

    public StagingBoardPresenterImpl(IStagingBoard iStagingBoard) {
        this.iStagingBoard = iStagingBoard;
    }

    public void getStagingBoardData(String url, StagingBoardModelTS jsonData) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IStagingBoardService.class).stagingBoardList(jsonData), new HttpUtils.OnResultListener<StagingBoardListModel>() {
            @Override
            public void onSuccess(StagingBoardListModel stagingBoardListModel) {
                // Null bodies are ignored, and the view hears nothing for them.
                if (stagingBoardListModel != null) {
                    iStagingBoard.getStagingBoardData(stagingBoardListModel);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                // A fresh model carries the failure, so the view checks the success flag instead
                // of needing a separate error callback.
                StagingBoardListModel stagingBoardListModel = new StagingBoardListModel();
                stagingBoardListModel.setSuccess(false);
                stagingBoardListModel.setMsg(msg);
                iStagingBoard.getStagingBoardData(stagingBoardListModel);
                Log.e("error msg", msg);
            }
        });
    }

    public void getStagingBoardChildData(String url, StagingBoardModelTS jsonData) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IStagingBoardService.class).stagingBoardChildList(jsonData), new HttpUtils.OnResultListener<StagingBoardListModel>() {
            @Override
            public void onSuccess(StagingBoardListModel stagingBoardListModel) {
                if (stagingBoardListModel != null) {
                    iStagingBoard.getStagingBoardChildData(stagingBoardListModel);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                // Same error shape as the top-level request, but it is delivered to the child-data
                // callback.
                StagingBoardListModel stagingBoardListModel = new StagingBoardListModel();
                stagingBoardListModel.setSuccess(false);
                stagingBoardListModel.setMsg(msg);
                iStagingBoard.getStagingBoardChildData(stagingBoardListModel);
                Log.e("error msg", msg);
            }
        });
    }
}
