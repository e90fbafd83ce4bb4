/*
 * Fetches pick-packing mission data over HTTP and hands the result to the view given at
 * construction. The request body is posted through a Retrofit service built for the supplied URL,
 * and HttpUtils runs the call with a result listener. On success the server model goes to the
 * view. On error a locally built model carries success false and the error message. The view
 * therefore handles both outcomes through the same single method.
 */
package com.cyvovan.warehouse.Warehouse.pickPackingMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPickPackingMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.PickPackingMissionModel;
import com.cyvovan.warehouse.modelToService.PickPackingMissionModelTS;
import com.cyvovan.warehouse.service.IPickMissionService;

public class PickPackingMissionPresenterImpl implements IPickPackingMissionPresenter {
    /**
     * The view that receives every result; it is set once in the constructor and never replaced.
     */
    private IPickPackingMission iPickPackingMission;

    public PickPackingMissionPresenterImpl(IPickPackingMission iPickPackingMission) {
        this.iPickPackingMission = iPickPackingMission;
    }

    //获取拣包任务信息
    @Override
    public void getPickPackingMissionData(String URL, PickPackingMissionModelTS pickPackingMissionModel) {
        HttpUtils.OnResultListener<PickPackingMissionModel> listener=new HttpUtils.OnResultListener<PickPackingMissionModel>() {
            @Override
            public void onSuccess(PickPackingMissionModel pickPackingMissionModel) {
                // A null success body is dropped, so in that case the view gets no callback at
                // all.
                if(pickPackingMissionModel!=null){
                    iPickPackingMission.getPickPackingMissionData(pickPackingMissionModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Wraps the failure in the same model type the server returns, so the view checks
                // one success flag instead of handling a separate error path.
                PickPackingMissionModel pickPackingMissionModel=new PickPackingMissionModel();
                pickPackingMissionModel.setSuccess(false);
                pickPackingMissionModel.setMsg(msg);
                iPickPackingMission.getPickPackingMissionData(pickPackingMissionModel);
                Log.e("error msg",msg);
            }
        };
        //访问网络
        HttpUtils.requestNetByPost(RetrofitHelper.getService(URL, IPickMissionService.class)
                .getPickPackingMissionData(pickPackingMissionModel),listener);
    }
}
