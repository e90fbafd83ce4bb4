/*
 * Loads patrol detail lists and submits patrol completions through IPatrolMissionService, and
 * reports each outcome to the IPatrolDetail view passed to the constructor. Both requests follow
 * one pattern. A non-null reply is forwarded. A network or parse failure becomes a locally built
 * model with success false and the error text, delivered through the same view method as a real
 * reply.
 */
package com.cyvovan.warehouse.Warehouse.PatrolDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPatrolDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PatrolDetailListModel;
import com.cyvovan.warehouse.modelToService.PatrolDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.PatrolMissionListModelTS;
import com.cyvovan.warehouse.service.IPatrolMissionService;

public class PatrolDetailPresenterImpl implements IPatrolDetailPresenter{

    private IPatrolDetail iPatrolDetail;

    public PatrolDetailPresenterImpl(IPatrolDetail iPatrolDetail) {
        this.iPatrolDetail = iPatrolDetail;
    }

    @Override
    public void getPatrolDetailData(String url, PatrolMissionListModelTS patrolMissionListModelTS) {
        // The detail list request posts a PatrolMissionListModelTS, the same body type the mission
        // list request uses.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IPatrolMissionService.class).getPatrolDetailList(patrolMissionListModelTS), new HttpUtils.OnResultListener<PatrolDetailListModel>() {
            @Override
            public void onSuccess(PatrolDetailListModel patrolDetailListModel) {
                // A null reply is dropped without any view callback.
                if (patrolDetailListModel!=null){
                    iPatrolDetail.getPatrolDetail(patrolDetailListModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                PatrolDetailListModel patrolDetailListModel=new PatrolDetailListModel();
                patrolDetailListModel.setSuccess(false);
                patrolDetailListModel.setMsg(msg);
                iPatrolDetail.getPatrolDetail(patrolDetailListModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void completePatrolDetailData(String url, PatrolDetailCompleteModelTS patrolDetailCompleteModelTS) {
        // Completion replies are typed as AppBaseResponseModel, so only the base success and
        // message fields come back.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IPatrolMissionService.class).completePatrolDetail(patrolDetailCompleteModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel!=null){
                    iPatrolDetail.completePatrolDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Both outcomes reach completePatrolDetail, so the view can tell them apart only
                // by the success flag.
                AppBaseResponseModel appBaseResponseModel=new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iPatrolDetail.completePatrolDetail(appBaseResponseModel);

            }
        });
    }
}
