/*
 * Runs two POST requests for the pick-packing position screen and reports each result to the view
 * given at construction. Loading positions returns a position model to one view method, and
 * completing all picks returns a base response to another. Both methods build a listener, create a
 * Retrofit service for the supplied URL, and pass the call and the listener to HttpUtils. Errors
 * become models with success false and the error message, so the view gets successes and failures
 * through the same callbacks.
 */
package com.cyvovan.warehouse.Warehouse.pickPackingPositionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPickPackingPosition;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickPackingPositionModel;
import com.cyvovan.warehouse.modelToService.PickPackingPositionModelTS;
import com.cyvovan.warehouse.service.IPickPackingPositionService;

public class PickPackingPositionPresenterImpl implements IPickPackingPositionPresenter {
    /**
     * Shared by both requests; each one reports to a different method on this view.
     */
    private IPickPackingPosition iPickPackingPosition;

    public PickPackingPositionPresenterImpl(IPickPackingPosition iPickPackingPosition) {
        this.iPickPackingPosition = iPickPackingPosition;
    }

    //获取拣包任务信息
    @Override
    public void getPickPackingPositionData(String URL, PickPackingPositionModelTS pickPackingPositionModelTS) {
        HttpUtils.OnResultListener<PickPackingPositionModel> listener=new HttpUtils.OnResultListener<PickPackingPositionModel>() {
            @Override
            public void onSuccess(PickPackingPositionModel pickPackingPositionModel) {
                // A null body is ignored, so the view receives nothing and must not wait on a
                // callback.
                if(pickPackingPositionModel!=null){
                    iPickPackingPosition.getPickPackingPosition(pickPackingPositionModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Builds an empty position model with only the failure flag and the message set,
                // so the view must not expect any position data in it.
                PickPackingPositionModel pickPackingPositionModel=new PickPackingPositionModel();
                pickPackingPositionModel.setSuccess(false);
                pickPackingPositionModel.setMsg(msg);
                iPickPackingPosition.getPickPackingPosition(pickPackingPositionModel);
                Log.e("error msg",msg);
            }
        };
        //访问网络
        HttpUtils.requestNetByPost(RetrofitHelper.getService(URL, IPickPackingPositionService.class)
                .getPickPackingPosition(pickPackingPositionModelTS),listener);
    }

    /**
     * 完成该拣包单所有拣货
     */
    @Override
    public void completeAllPickMission(String URL, PickPackingPositionModelTS pickPackingPositionModelTS) {
        HttpUtils.OnResultListener<AppBaseResponseModel> listener=new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                // A null response is dropped, the same as in the position request.
                if(appBaseResponseModel!=null){
                    iPickPackingPosition.completeAllPickMission(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Uses the base response type so the completion callback has the same shape on
                // success and on failure.
                AppBaseResponseModel appBaseResponseModel=new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iPickPackingPosition.completeAllPickMission(appBaseResponseModel);
                Log.e("error msg",msg);
            }
        };
        //访问网络
        HttpUtils.requestNetByPost(RetrofitHelper.getService(URL, IPickPackingPositionService.class)
                .completePickPackingPosition(pickPackingPositionModelTS),listener);

    }
}
