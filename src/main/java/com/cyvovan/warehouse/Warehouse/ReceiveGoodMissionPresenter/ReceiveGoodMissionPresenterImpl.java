/*
 * Fetches the task list by POSTing the request model to the service at the given base url, then
 * reports to the attached view. On success the server model is passed through. On failure a
 * ReceiveGoodMissionModel is built with success false and the error text, so the view handles both
 * through one method. It mirrors the other task presenter and differs only in the service method
 * and model types.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveGoodMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReceiveGoodMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.ReceiveGoodMissionModel;
import com.cyvovan.warehouse.modelToService.ReceiveGoodMissionModelTS;
import com.cyvovan.warehouse.service.IReceiveGoodMissionService;

public class ReceiveGoodMissionPresenterImpl implements IReceiveGoodMissionPresenter {

    private IReceiveGoodMission iReceiveGoodMission;

    public ReceiveGoodMissionPresenterImpl(IReceiveGoodMission iReceiveGoodMission) {
        this.iReceiveGoodMission = iReceiveGoodMission;
    }

    @Override
    public void getReceiveGoodMission(String url, ReceiveGoodMissionModelTS receiveGoodMissionModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveGoodMissionService.class).getReceiveGoodMission(receiveGoodMissionModelTS), new HttpUtils.OnResultListener<ReceiveGoodMissionModel>() {
            @Override
            public void onSuccess(ReceiveGoodMissionModel receiveGoodMissionModel) {
                // A null body is not forwarded, so that request ends with no view callback.
                if (receiveGoodMissionModel != null) {
                    iReceiveGoodMission.getReceiveGoodMission(receiveGoodMissionModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Fields other than success and msg keep whatever the model's constructor sets.
                ReceiveGoodMissionModel receiveGoodMissionModel = new ReceiveGoodMissionModel();
                receiveGoodMissionModel.setSuccess(false);
                receiveGoodMissionModel.setMsg(msg);
                iReceiveGoodMission.getReceiveGoodMission(receiveGoodMissionModel);
                Log.e("error msg", msg);
            }
        });
    }
}
