/*
 * Requests across-warehouse mission data from the service built for the given url and reports the
 * outcome to the view callback supplied at construction. Results come back through an HttpUtils
 * listener, not a return value. On success a non-null model is forwarded. On failure the view gets
 * a locally built model marked unsuccessful and carrying the error text.
 */
package com.cyvovan.warehouse.Warehouse.AcrossWarehouseMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAcrossWarehouseMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AcrossWarehouseMissionModel;
import com.cyvovan.warehouse.service.IAcrossWarehouseMissionService;

public class AcrossWarehouseMissionPresenterImpl implements IAcrossWarehouseMissionPresenter {
    /**
     * View callback that receives each result; it is assigned only in the constructor.
     */
    private IAcrossWarehouseMission iAcrossWarehouseMission;

    public AcrossWarehouseMissionPresenterImpl(IAcrossWarehouseMission iAcrossWarehouseMission) {
        this.iAcrossWarehouseMission = iAcrossWarehouseMission;
    }

    @Override
    public void getAcrossWarehouseMissionData(String url) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAcrossWarehouseMissionService.class)
                .getAcrossWarehouseMissionData(), new HttpUtils.OnResultListener<AcrossWarehouseMissionModel>() {
            @Override
            public void onSuccess(AcrossWarehouseMissionModel acrossWarehouseMissionModel) {
                // A null body produces no callback at all, so the view hears nothing for that
                // request.
                if (acrossWarehouseMissionModel != null) {
                    iAcrossWarehouseMission.getAcrossWarehouseMissionData(acrossWarehouseMissionModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                // The failure reuses the success type, so the view reads success and msg through
                // one callback.
                AcrossWarehouseMissionModel model = new AcrossWarehouseMissionModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAcrossWarehouseMission.getAcrossWarehouseMissionData(model);
                Log.e("error msg", error);
            }
        });
    }
}
