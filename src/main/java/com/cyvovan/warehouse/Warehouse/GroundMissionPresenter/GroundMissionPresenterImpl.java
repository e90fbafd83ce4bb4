/*
 * Sends ground-mission queries to a server and hands each outcome to an IGroundMission view. Both
 * public methods build an IGroundMissionService for the given base url, ask it for an Observable
 * of GroundMissionDataModel, and pass that Observable to HttpUtils.requestNetByPost along with a
 * result listener. Success and failure both end in the same view method, getGroundMissionData, so
 * the view tells them apart by the model's success flag and message.
 */
package com.cyvovan.warehouse.Warehouse.GroundMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IGroundMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.GroundMissionDataModel;
import com.cyvovan.warehouse.modelToService.GroundMissionModelTS;
import com.cyvovan.warehouse.service.IGroundMissionService;

import rx.Observable;

public class GroundMissionPresenterImpl implements IGroundMissionPresenter {

    /**
     * Receives every result from this presenter; it is set once in the constructor and never
     * replaced, so any late response still reaches this same view.
     */
    private IGroundMission iGroundMission;

    public GroundMissionPresenterImpl(IGroundMission iGroundMission) {
        this.iGroundMission = iGroundMission;
    }

    @Override
    public void getGroundMissionData(String url, GroundMissionModelTS groundMissionModelTS) {

        // The service is looked up on each call with the caller's url, so each request can be sent
        // to a different base address.
        IGroundMissionService service = RetrofitHelper.getService(url,IGroundMissionService.class);

        Observable<GroundMissionDataModel> groundMissionDataModelObservable = service.getGroundMissionData(groundMissionModelTS);

        HttpUtils.requestNetByPost(groundMissionDataModelObservable, new HttpUtils.OnResultListener<GroundMissionDataModel>() {
            @Override
            public void onSuccess(GroundMissionDataModel groundMissionDataModel) {
                // A null body is dropped here: the view gets no call at all, not even a failure.
                if (groundMissionDataModel != null){
                    iGroundMission.getGroundMissionData(groundMissionDataModel);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                // The failure is turned into a normal model with success set to false and the
                // error text as its message, so the view's single handler covers both outcomes.
                GroundMissionDataModel groundMissionDataModel = new GroundMissionDataModel();
                groundMissionDataModel.setSuccess(false);
                groundMissionDataModel.setMsg(msg);
                iGroundMission.getGroundMissionData(groundMissionDataModel);
                Log.e("error msg",msg);
            }
        });


    }

    @Override
    public void getHaiOuGroundMissionData(String url, GroundMissionModelTS groundMissionModelTS) {

        IGroundMissionService service = RetrofitHelper.getService(url,IGroundMissionService.class);

        // Same flow as getGroundMissionData but through the HaiOu service call. Its result goes to
        // the same view method, so the view cannot tell which of the two requests answered.
        Observable<GroundMissionDataModel> groundMissionDataModelObservable = service.getHaiOuGroundMissionData(groundMissionModelTS);

        HttpUtils.requestNetByPost(groundMissionDataModelObservable, new HttpUtils.OnResultListener<GroundMissionDataModel>() {
            @Override
            public void onSuccess(GroundMissionDataModel groundMissionDataModel) {
                if (groundMissionDataModel != null){
                    iGroundMission.getGroundMissionData(groundMissionDataModel);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                GroundMissionDataModel groundMissionDataModel = new GroundMissionDataModel();
                groundMissionDataModel.setSuccess(false);
                groundMissionDataModel.setMsg(msg);
                iGroundMission.getGroundMissionData(groundMissionDataModel);
                Log.e("error msg",msg);
            }
        });


    }
}
