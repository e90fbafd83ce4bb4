/*
 * Fetches a mission list from a remote service and passes the outcome to a view callback. The
 * service is built for the caller's base url, the request model is posted through HttpUtils, and
 * both success and failure end in the view's getHaiOuPickMissionData, so the view must read the
 * success flag to tell them apart.
 */
package com.cyvovan.warehouse.Warehouse.HaiOuPickMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IHaiOuPickMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.HaiOuPickMissionListModel;
import com.cyvovan.warehouse.modelToService.HaiOuPickMissionModelTS;
import com.cyvovan.warehouse.service.IHaiOuPickMissionService;

public class HaiOuPickMissionPresenterImpl implements IHaiOuPickMissionPresenter {
    /**
     * View that receives every result; set once in the constructor and never replaced.
     */
    private IHaiOuPickMission iHaiOuPickMission;

    public HaiOuPickMissionPresenterImpl(IHaiOuPickMission iHaiOuPickMission) {
        this.iHaiOuPickMission = iHaiOuPickMission;
    }
    @Override
    public void getHaiOuPickMissionData(String url, HaiOuPickMissionModelTS haiOuPickMissionModelTS) {
        IHaiOuPickMissionService iHaiOuPickMissionService = RetrofitHelper.getService(url,IHaiOuPickMissionService.class);
        HttpUtils.requestNetByPost(iHaiOuPickMissionService.getHaiOuPickMissionList(haiOuPickMissionModelTS), new HttpUtils.OnResultListener<HaiOuPickMissionListModel>() {
            @Override
            public void onSuccess(HaiOuPickMissionListModel haiOuPickMissionListModel) {
                // A null body is dropped without notifying the view.
                if(haiOuPickMissionListModel!=null){
                    iHaiOuPickMission.getHaiOuPickMissionData(haiOuPickMissionListModel);
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                // Errors become a new model with success false and the error message, so the view
                // handles one type for both outcomes.
                HaiOuPickMissionListModel haiOuPickMissionListModel = new HaiOuPickMissionListModel();
                haiOuPickMissionListModel.setSuccess(false);
                haiOuPickMissionListModel.setMsg(message);
                iHaiOuPickMission.getHaiOuPickMissionData(haiOuPickMissionListModel);
                Log.e("error msg",message);
            }
        });
    }
}
