/*
 * Fetches the replenish mission list over HTTP and hands the outcome to an
 * IReplenishMissionFragment. The constructor stores the fragment interface. Each
 * getReplenishMissionList call asks RetrofitHelper for an IReplenishMissionService for the given
 * url and passes that service's call to HttpUtils.requestNetByPost. An anonymous listener then
 * routes both success and failure back to the same fragment method.
 */
package com.cyvovan.warehouse.Warehouse.ReplenishMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReplenishMissionFragment;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.ReplenishMissionListModel;
import com.cyvovan.warehouse.modelToService.ReplenishMissionListModelTS;
import com.cyvovan.warehouse.service.IReplenishMissionService;

public class ReplenishMissionPresenterImpl implements IReplenishMissionPresenter {
    private IReplenishMissionFragment iReplenishMissionFragment;

    public ReplenishMissionPresenterImpl(IReplenishMissionFragment iReplenishMissionFragment) {
        this.iReplenishMissionFragment = iReplenishMissionFragment;
    }

    @Override
    public void getReplenishMissionList(String url, ReplenishMissionListModelTS replenishMissionListModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReplenishMissionService.class)
                .getReplenishMissionList(replenishMissionListModelTS), new HttpUtils.OnResultListener<ReplenishMissionListModel>() {
            @Override
            public void onSuccess(ReplenishMissionListModel replenishMissionListModel) {
                // A null reply triggers no callback at all, so the fragment hears neither success
                // nor failure in that case.
                if (replenishMissionListModel != null) {
                    iReplenishMissionFragment.getReplenishMissionList(replenishMissionListModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // Failure arrives as a fresh model with success false and msg set to errorMsg, so
                // the fragment must check the success flag to tell it from a real reply.
                ReplenishMissionListModel failReplenishMissionListModel = new ReplenishMissionListModel();
                failReplenishMissionListModel.setSuccess(false);
                failReplenishMissionListModel.setMsg(errorMsg);
                iReplenishMissionFragment.getReplenishMissionList(failReplenishMissionListModel);
                Log.e("error msg", errorMsg);
            }
        });
    }
}
