/*
 * Fetches the across-warehouse detail for one wave id from the server at the given base URL and
 * reports it to the view interface supplied at construction. The Retrofit service is created on
 * every call through RetrofitHelper and run through HttpUtils.requestNetByPost. An error becomes a
 * detail model with success false and the error message, sent through the same
 * getAcrossWarehouseDetailData callback as a real reply.
 */
package com.cyvovan.warehouse.Warehouse.AcrossWarehouseDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAcrossWarehouseDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AcrossWarehouseDetailModel;
import com.cyvovan.warehouse.service.IAcrossWarehouseDetailService;

public class AcrossWarehouseDetailPresenterImpl implements IAcrossWarehouseDetailPresenter {
    private IAcrossWarehouseDetail iAcrossWarehouseDetail;
    public AcrossWarehouseDetailPresenterImpl(IAcrossWarehouseDetail iAcrossWarehouseDetail) {
        this.iAcrossWarehouseDetail=iAcrossWarehouseDetail;
    }
    @Override
    public void getAcrossWarehouseDetailData(String wmsUrl, String waveId) {
        HttpUtils.requestNetByPost(

                RetrofitHelper.getService(
                        wmsUrl, IAcrossWarehouseDetailService.class).getAcrossWarehouseDetailData(waveId),
                new HttpUtils.OnResultListener<AcrossWarehouseDetailModel>() {
                    @Override
                    public void onSuccess(AcrossWarehouseDetailModel model) {
                        // When the reply body is null, neither callback path runs and the view is
                        // not notified.
                        if (model!=null){
                            iAcrossWarehouseDetail.getAcrossWarehouseDetailData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // The substitute model has success false and msg set to errorMsg, so the
                        // view can branch on the success flag and show that text.
                        AcrossWarehouseDetailModel acrossWarehouseDetailModel = new AcrossWarehouseDetailModel();
                        acrossWarehouseDetailModel.setSuccess(false);
                        acrossWarehouseDetailModel.setMsg(errorMsg);
                        iAcrossWarehouseDetail.getAcrossWarehouseDetailData(acrossWarehouseDetailModel);
                        Log.e("error msg",errorMsg);
                    }
                });
    }
}
