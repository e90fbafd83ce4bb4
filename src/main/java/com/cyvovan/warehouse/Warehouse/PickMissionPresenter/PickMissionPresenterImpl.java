/*
 * Sends the pick mission list and pick scan requests through IPickMissionService and reports the
 * results to the IPickMission view held since construction. Each request has its own view
 * callback, getPickMissionData or getScanPickData. Each callback receives either the server reply
 * or a locally built model with success false and the error message. A null reply reaches neither
 * callback.
 */
package com.cyvovan.warehouse.Warehouse.PickMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPickMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickMissionListModel;
import com.cyvovan.warehouse.modelToService.PickMissionModelTS;
import com.cyvovan.warehouse.service.IPickMissionService;

public class PickMissionPresenterImpl implements IPickMissionPresenter{

    /**
     * The view shared by both requests; it is assigned only in the constructor.
     */
    private IPickMission iPickMission;

    public PickMissionPresenterImpl(IPickMission iPickMission) {
        this.iPickMission = iPickMission;
    }

    @Override
    public void getPickMissionData(String url, PickMissionModelTS pickMissionModelTS) {
        // The list request's reply is parsed as PickMissionListModel, whose failure form still
        // carries the success and message fields.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IPickMissionService.class).getPickMissionData(pickMissionModelTS), new HttpUtils.OnResultListener<PickMissionListModel>() {
            @Override
            public void onSuccess(PickMissionListModel pickMissionListModel) {
                if(pickMissionListModel!=null){
                    iPickMission.getPickMissionData(pickMissionListModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                PickMissionListModel pickMissionListModel = new PickMissionListModel();
                pickMissionListModel.setSuccess(false);
                pickMissionListModel.setMsg(msg);
                iPickMission.getPickMissionData(pickMissionListModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void getScanPickData(String url, PickMissionModelTS pickMissionModelTS) {
        // The scan request reuses the same request model but expects only a base response with
        // success and message.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IPickMissionService.class).getScanPickData(pickMissionModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel!=null){
                    iPickMission.getScanPickData(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // A failed scan is reported like a server rejection, with success false, so the
                // view handles both in one branch.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iPickMission.getScanPickData(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }
}
