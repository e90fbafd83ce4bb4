/*
 * Requests the completed sowing list for one wave from the server at the given base URL and passes
 * the reply to the view interface held from construction. Each call builds a Retrofit service
 * through RetrofitHelper and runs it through HttpUtils.requestNetByPost. A failure is turned into
 * a model with success false carrying the error message, so the view reads both outcomes through
 * the same getCompleteSowingList callback.
 */
package com.cyvovan.warehouse.Warehouse.AcrossWarehouseCompletePresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAcrossWarehouseComplete;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AcrossWarehouseCompleteModel;
import com.cyvovan.warehouse.service.IAcrossWarehouseCompleteService;

public class AcrossWarehouseCompletePresenterImpl implements IAcrossWarehouseCompletePresenter {
    private IAcrossWarehouseComplete iAcrossWarehouseComplete;
    public AcrossWarehouseCompletePresenterImpl(IAcrossWarehouseComplete iAcrossWarehouseComplete) {
        this.iAcrossWarehouseComplete=iAcrossWarehouseComplete;
    }
    @Override
    public void acrossWarehouseCompleteDetail(String wmsUrl, String waveId) {
        HttpUtils.requestNetByPost(

                RetrofitHelper.getService(
                        wmsUrl, IAcrossWarehouseCompleteService.class).getCompleteSowingList(waveId),
                new HttpUtils.OnResultListener<AcrossWarehouseCompleteModel>() {
                    @Override
                    public void onSuccess(AcrossWarehouseCompleteModel model) {
                        // A null reply body leads to no callback at all, so the view hears nothing
                        // in that case.
                        if (model!=null){
                            iAcrossWarehouseComplete.getCompleteSowingList(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // The substitute model has success false and msg set to the error text,
                        // which lets the view tell it apart from a normal reply.
                        AcrossWarehouseCompleteModel acrossWarehouseDetailModel = new AcrossWarehouseCompleteModel();
                        acrossWarehouseDetailModel.setSuccess(false);
                        acrossWarehouseDetailModel.setMsg(errorMsg);
                        iAcrossWarehouseComplete.getCompleteSowingList(acrossWarehouseDetailModel);
                        Log.e("error msg",errorMsg);
                    }
                });
    }
}
