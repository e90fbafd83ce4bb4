/*
 * Fetches move mission data through a service call that takes no arguments, and passes the result
 * to the view supplied at construction. A non-null reply is forwarded as is. On error, a new model
 * with success false and the error message is forwarded instead, and the message is logged.
 */
package com.cyvovan.warehouse.Warehouse.MoveMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IMoveMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.MoveMissionDataModel;
import com.cyvovan.warehouse.service.IMoveMissionDataService;

public class MoveMissionPresenterImpl implements IMoveMissionPresenter {

    private IMoveMission iMoveMission;

    public MoveMissionPresenterImpl(IMoveMission iMoveMission) {
        this.iMoveMission = iMoveMission;
    }


    @Override
    public void getMoveMissionData(String baseUrl) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, IMoveMissionDataService.class).getMoveMissionData(),
                new HttpUtils.OnResultListener<MoveMissionDataModel>() {
                    @Override
                    public void onSuccess(MoveMissionDataModel moveMissionDataModel) {
                        // Null replies produce no view callback.
                        if (moveMissionDataModel != null) {
                            iMoveMission.getMoveMissionData(moveMissionDataModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        // Failure is reported through the same view method as success, so the view
                        // must check the success flag to tell the two apart.
                        MoveMissionDataModel moveMissionDataModel = new MoveMissionDataModel();
                        moveMissionDataModel.setSuccess(false);
                        moveMissionDataModel.setMsg(msg);
                        iMoveMission.getMoveMissionData(moveMissionDataModel);
                        Log.e("error msg", msg);
                    }
                });
    }
}
