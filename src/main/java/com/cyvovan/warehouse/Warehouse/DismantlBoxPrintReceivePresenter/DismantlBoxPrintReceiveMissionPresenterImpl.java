/*
 * Loads the dismantle-box print receive mission data and hands it to the
 * IDismantlBoxPrintReceiveMission view set at construction. The service comes from RetrofitHelper
 * for the given url, and HttpUtils.requestNetByPost runs the call. A non-null reply is forwarded
 * directly. A failure produces a local mission model with success false and the error message, so
 * the view has one code path for both.
 */
package com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IDismantlBoxPrintReceiveMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveMissionModel;
import com.cyvovan.warehouse.modelToService.DismantlBoxPrintReceiveMissionModelTS;
import com.cyvovan.warehouse.service.IDismantlBoxPrintReceiveMissionService;

public class DismantlBoxPrintReceiveMissionPresenterImpl implements IDismantlBoxPrintReceiveMissionPresenter {

    /**
     * Receives mission results; it is assigned once.
     */
    private IDismantlBoxPrintReceiveMission iDismantlBoxPrintReceiveMission;

    public DismantlBoxPrintReceiveMissionPresenterImpl(IDismantlBoxPrintReceiveMission iDismantlBoxPrintReceiveMission) {
        this.iDismantlBoxPrintReceiveMission = iDismantlBoxPrintReceiveMission;
    }

    @Override
    public void getDismantlBoxPrintReceiveMission(String url, DismantlBoxPrintReceiveMissionModelTS dismantlBoxPrintReceiveMissionModelTS) {
        // The service method called is getHaiOuReceiveGoodMission, so a change to this request
        // must edit that service method, not one named after the presenter.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(url, IDismantlBoxPrintReceiveMissionService.class).getHaiOuReceiveGoodMission(dismantlBoxPrintReceiveMissionModelTS),  new HttpUtils.OnResultListener<DismantlBoxPrintReceiveMissionModel>() {
            @Override
            public void onSuccess(DismantlBoxPrintReceiveMissionModel dismantlBoxPrintReceiveMissionModel) {
                // When the reply is null, nothing reaches the view.
                if (dismantlBoxPrintReceiveMissionModel !=null){
                    iDismantlBoxPrintReceiveMission.getDismantlBoxPrintReceiveMission(dismantlBoxPrintReceiveMissionModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // The view gets an empty mission model flagged as failed, with msg holding the
                // error text.
                DismantlBoxPrintReceiveMissionModel dismantlBoxPrintReceiveMissionModel = new DismantlBoxPrintReceiveMissionModel();
                dismantlBoxPrintReceiveMissionModel.setSuccess(false);
                dismantlBoxPrintReceiveMissionModel.setMsg(errMsg);
                iDismantlBoxPrintReceiveMission.getDismantlBoxPrintReceiveMission(dismantlBoxPrintReceiveMissionModel);
                Log.e("error msg",errMsg);
            }
        });
    }
}
