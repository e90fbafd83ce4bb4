/*
 * Fetches the patrol mission list through IPatrolMissionService and forwards the reply to the
 * IPatrolMission view given at construction. Success and failure reach the view through the same
 * getPatrolMission call. On failure the view gets a new list model flagged unsuccessful and
 * carrying the error message.
 */
package com.cyvovan.warehouse.Warehouse.PatrolMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPatrolMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.PatrolMissionListModel;
import com.cyvovan.warehouse.modelToService.PatrolMissionListModelTS;
import com.cyvovan.warehouse.service.IPatrolMissionService;

public class PatrolMissionPresenterImpl implements IPatrolMissionPresenter{
    private IPatrolMission iPatrolMission;

    public PatrolMissionPresenterImpl(IPatrolMission iPatrolMission) {
        this.iPatrolMission = iPatrolMission;
    }

    @Override
    public void getPatrolMissionData(String url, PatrolMissionListModelTS patrolMissionListModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IPatrolMissionService.class).getPatrolMissionList(patrolMissionListModelTS), new HttpUtils.OnResultListener<PatrolMissionListModel>() {
            @Override
            public void onSuccess(PatrolMissionListModel patrolMissionListModel) {
                // A null reply produces no callback at all.
                if(patrolMissionListModel!=null){
                    iPatrolMission.getPatrolMission(patrolMissionListModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                PatrolMissionListModel patrolMissionListModel=new PatrolMissionListModel();
                patrolMissionListModel.setSuccess(false);
                patrolMissionListModel.setMsg(msg);
                // The view is notified first, and the message is then logged under the tag "error
                // msg".
                iPatrolMission.getPatrolMission(patrolMissionListModel);
                Log.e("error msg", msg);
            }
        });
    }
}
