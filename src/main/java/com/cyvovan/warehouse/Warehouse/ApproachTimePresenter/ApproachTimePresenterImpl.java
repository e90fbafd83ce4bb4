/*
 * Fetches approach-time data by POST through a Retrofit service obtained for the given base url,
 * and hands the result to the IApproachTime view. Success and failure end in the same view
 * callback, getApproachTimeDetail, so the view tells them apart only by the model's success flag
 * and message.
 */
package com.cyvovan.warehouse.Warehouse.ApproachTimePresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IApproachTime;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.ApproachTimeListModel;
import com.cyvovan.warehouse.service.IApproachTimeService;

public class ApproachTimePresenterImpl implements IApproachTimePresenter {

    private IApproachTime iApproachTime;
    public ApproachTimePresenterImpl(IApproachTime iApproachTime) {
        this.iApproachTime = iApproachTime;
    }

    @Override
    public void getApproachTimeData(String url) {
        IApproachTimeService iApproachTimeService = RetrofitHelper.getService(url, IApproachTimeService.class);
        //发送请求
        HttpUtils.requestNetByPost(iApproachTimeService.getApproachTimeData(), new HttpUtils.OnResultListener<ApproachTimeListModel>() {
            @Override
            public void onSuccess(ApproachTimeListModel approachTimeListModel) {
                // A null body is dropped, so the view gets no callback at all in that case.
                if (approachTimeListModel != null) {
                    iApproachTime.getApproachTimeDetail(approachTimeListModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // A failure is wrapped in a fresh model with success false and msg set to
                // errorMsg; the view is told before the error is logged.
                ApproachTimeListModel approachTimeListModel = new ApproachTimeListModel();
                approachTimeListModel.setSuccess(false);
                approachTimeListModel.setMsg(errorMsg);
                iApproachTime.getApproachTimeDetail(approachTimeListModel);
                Log.e("error msg", errorMsg);
            }
        });
    }
}
