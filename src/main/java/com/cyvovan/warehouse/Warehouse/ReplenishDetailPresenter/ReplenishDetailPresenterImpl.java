/*
 * Drives a replenishment detail screen through three POST calls to the service at a
 * caller-supplied base url. Loading returns a ReplenishDetailModel, while completing the pick and
 * completing the task both return a base response. The task-completion call sends a
 * ReplenishDetailModel.data, so the caller needs a loaded or built detail section before calling
 * it. Each call reports through its own view method. Failures are turned into a local response
 * with success false and the message.
 */
package com.cyvovan.warehouse.Warehouse.ReplenishDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReplenishDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReplenishDetailModel;
import com.cyvovan.warehouse.modelToService.ReplenishDetailModelTS;
import com.cyvovan.warehouse.service.IReplenishDetailService;

public class ReplenishDetailPresenterImpl implements IReplenishDetailPresenter {

    /**
     * Receives every result; the view method names differ from the presenter's, for example
     * completeReplenishPick reports to completePickAdd.
     */
    private IReplenishDetail iReplenishDetail;

    public ReplenishDetailPresenterImpl(IReplenishDetail iReplenishDetail) {
        this.iReplenishDetail = iReplenishDetail;
    }

    @Override
    public void getReplenishDetail(String url, ReplenishDetailModelTS replenishDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReplenishDetailService.class).getReplenishDetail(replenishDetailModelTS), new HttpUtils.OnResultListener<ReplenishDetailModel>() {
            @Override
            public void onSuccess(ReplenishDetailModel replenishDetailModel) {
                // A null body produces no view callback, so the screen is not told about it.
                if (replenishDetailModel != null) {
                    iReplenishDetail.getReplenishDetail(replenishDetailModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Only success and msg are set here, so a view reading detail fields must check
                // success first.
                ReplenishDetailModel replenishDetailModel = new ReplenishDetailModel();
                replenishDetailModel.setSuccess(false);
                replenishDetailModel.setMsg(msg);
                iReplenishDetail.getReplenishDetail(replenishDetailModel);
                Log.e("error msg", msg);
            }
        });
    }


    @Override
    public void completeReplenishPick(String url, ReplenishDetailModelTS replenishDetailModelTS) {
        // Uses the same request model as loading the detail, only a different service method.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReplenishDetailService.class).replenishCompletePick(replenishDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iReplenishDetail.completePickAdd(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iReplenishDetail.completePickAdd( appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void completeReplenishMission(String url, ReplenishDetailModel.data replenishDetailModelTS) {
        // The request body is the data part of a detail model, not a separate request model.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReplenishDetailService.class).replenishCompleteReplenish(replenishDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iReplenishDetail.completeAddMission(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // The failure has the same shape as in the other calls and is delivered through
                // completeAddMission.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iReplenishDetail.completeAddMission( appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }
}
