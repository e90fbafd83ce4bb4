/*
 * Sends a new patrol mission to the server and hands the outcome to the view as an
 * AppBaseResponseModel. Each call builds a Retrofit service from the caller's base URL and posts
 * the request through HttpUtils. Success and failure both end in the same view callback, so the
 * view only has to read the success flag and the message.
 */
package com.cyvovan.warehouse.Warehouse.AddPatrolMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAddPatrolMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddPatrolMissionModelTs;
import com.cyvovan.warehouse.service.IAddPatrolService;

public class AddPatrolMissionPresenterImpl implements IAddPatrolMissionPresenter {
    /**
     * View callback that receives every result; it is set once in the constructor.
     */
    private IAddPatrolMission addPatrolMission;

    public AddPatrolMissionPresenterImpl(IAddPatrolMission addPatrolMission) {
        this.addPatrolMission = addPatrolMission;
    }

    @Override
    public void addPatrolMission(String url, AddPatrolMissionModelTs model) {
        IAddPatrolService service = RetrofitHelper.getService(url, IAddPatrolService.class);
        HttpUtils.requestNetByPost(service.getAddPatrolMission(model), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel entity) {
                // A null body is dropped, and the view gets no callback at all for it.
                if (entity != null) {
                    addPatrolMission.addPatrolMission(entity);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                AppBaseResponseModel model = new AppBaseResponseModel();
                model.setSuccess(false);
                model.setMsg(msg);
                // Transport errors come back through the same callback as success, with success
                // false and the HttpUtils message, so the view needs only one handler.
                addPatrolMission.addPatrolMission(model);
                Log.e("error msg", msg);
            }
        });
    }
}
