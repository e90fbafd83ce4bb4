/*
 * Fetches the return mission list and hands the outcome to the IReturnMission view held since
 * construction. A service for the given URL is obtained from RetrofitHelper, its list call is
 * passed to HttpUtils.requestNetByPost, and the anonymous listener routes the reply back. Both a
 * successful reply and a failure reach the view through the same getReturnMissionList callback, so
 * the view tells them apart by the model's success flag and message.
 */
package com.cyvovan.warehouse.Warehouse.ReturnMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReturnMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.ReturnMissionListModel;
import com.cyvovan.warehouse.service.IReturnMissionService;

public class ReturnMissionPresenterImpl implements IReturnMissionPresenter
{
    /**
     * View callback target, fixed in the constructor; every outcome is delivered here.
     */
    private IReturnMission iReturnMission;

    public ReturnMissionPresenterImpl(IReturnMission iReturnMission)
    {
        this.iReturnMission = iReturnMission;
    }

    @Override
    public void getReturnMissionList(String url)
    {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReturnMissionService.class)
              .getReturnMissionList(), new HttpUtils.OnResultListener<ReturnMissionListModel>()
        {
            @Override
            public void onSuccess(ReturnMissionListModel response)
            {
                // A null body produces no view callback at all, so the view is not notified in
                // that case.
                if (response != null)
                {
                    iReturnMission.getReturnMissionList(response);
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg)
            {
                // On failure a fresh model is built with success false and the error text, then
                // passed to the same callback a real reply uses.
                ReturnMissionListModel model = new ReturnMissionListModel();
                model.setSuccess(false);
                model.setMsg(errorMsg);
                iReturnMission.getReturnMissionList(model);
                Log.e("error msg", errorMsg);
            }
        });
    }
}
