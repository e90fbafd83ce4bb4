/*
 * Sends a POST built from the caller's request model to the service at the given base url, and
 * passes the outcome to the attached view. The view gets one callback for both outcomes. On
 * success it receives the parsed server response. On failure it receives a locally built model
 * with success set to false and the error message. No state is kept between calls beyond the view
 * reference, so each call stands on its own.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveGoodMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IHaiOuReceiveGoodMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.HaiOuReceiveGoodMissionModel;
import com.cyvovan.warehouse.modelToService.HaiOuReceiveGoodMissionModelTS;
import com.cyvovan.warehouse.service.IReceiveGoodMissionService;

public class HaiOuReceiveGoodMissionPresenterImpl implements IHaiOuReceiveGoodMissionPresenter {

    /**
     * View that receives every result; set once in the constructor and never replaced here.
     */
    private IHaiOuReceiveGoodMission iReceiveGoodMission;

    public HaiOuReceiveGoodMissionPresenterImpl(IHaiOuReceiveGoodMission iReceiveGoodMission) {
        this.iReceiveGoodMission = iReceiveGoodMission;
    }

    @Override
    public void getReceiveGoodMission(String url, HaiOuReceiveGoodMissionModelTS receiveGoodMissionModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveGoodMissionService.class).getHaiOuReceiveGoodMission(receiveGoodMissionModelTS), new HttpUtils.OnResultListener<HaiOuReceiveGoodMissionModel>() {
            @Override
            public void onSuccess(HaiOuReceiveGoodMissionModel receiveGoodMissionModel) {
                // A null response is dropped, so the view gets no callback at all for that
                // request.
                if (receiveGoodMissionModel != null) {
                    iReceiveGoodMission.getReceiveGoodMission(receiveGoodMissionModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                HaiOuReceiveGoodMissionModel receiveGoodMissionModel = new HaiOuReceiveGoodMissionModel();
                receiveGoodMissionModel.setSuccess(false);
                receiveGoodMissionModel.setMsg(msg);
                iReceiveGoodMission.getReceiveGoodMission(receiveGoodMissionModel);
                Log.e("error msg", msg);
            }
        });
    }
}
