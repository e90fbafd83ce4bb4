/*
 * Loads the data for an across-warehouse customer, and submits its completion, against the server
 * at the given base URL. Both methods build a Retrofit service for
 * IAcrossWarehouseCustomerService, send the request body through HttpUtils.requestNetByPost, and
 * report to the view interface given at construction. On error, each method builds a model with
 * success false and the error message and passes it to the same view callback as a real reply. The
 * view therefore checks the success flag instead of needing a separate failure path.
 */
package com.cyvovan.warehouse.Warehouse.AcrossWarehouseCustomerPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAcrossWarehouseCustomer;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AcrossWarehouseCustomerModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AcrossWarehouseCustomerCompleteModelTS;
import com.cyvovan.warehouse.modelToService.AcrossWarehouseCustomerModelTS;
import com.cyvovan.warehouse.service.IAcrossWarehouseCustomerService;

public class AcrossWarehouseCustomerPresenterImpl implements IAcrossWarehouseCustomerPresenter {
    private IAcrossWarehouseCustomer iAcrossWarehouseCustomer;
    public AcrossWarehouseCustomerPresenterImpl(IAcrossWarehouseCustomer iAcrossWarehouseCustomer) {
        this.iAcrossWarehouseCustomer=iAcrossWarehouseCustomer;
    }
    @Override
    public void getAcrossWarehouseCustomerData(String wmsUrl, AcrossWarehouseCustomerModelTS acrossWarehouseCustomerModelTS) {
        HttpUtils.requestNetByPost(

                RetrofitHelper.getService(
                        wmsUrl, IAcrossWarehouseCustomerService.class).getAcrossWarehouseCustomerData(acrossWarehouseCustomerModelTS),
                new HttpUtils.OnResultListener<AcrossWarehouseCustomerModel>() {
                    @Override
                    public void onSuccess(AcrossWarehouseCustomerModel model) {
                        // A null body is dropped silently, so the view gets no callback for it.
                        if (model!=null){
                            iAcrossWarehouseCustomer.getAcrossWarehouseCustomerData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // The failure is reported as an AcrossWarehouseCustomerModel with success
                        // false, so the view shows errorMsg through its normal data callback.
                        AcrossWarehouseCustomerModel acrossWarehouseDetailModel = new AcrossWarehouseCustomerModel();
                        acrossWarehouseDetailModel.setSuccess(false);
                        acrossWarehouseDetailModel.setMsg(errorMsg);
                        iAcrossWarehouseCustomer.getAcrossWarehouseCustomerData(acrossWarehouseDetailModel);
                        Log.e("error msg",errorMsg);
                    }
                });
    }
    @Override
    public void completeAcrossWarehouseCustomerData(String wmsUrl, AcrossWarehouseCustomerCompleteModelTS acrossWarehouseCustomerCompleteModelTS) {
        // The completion body goes through the service method named
        // getAcrossWarehouseCustomerData. That method takes the completion model here, and its
        // reply is read as a plain AppBaseResponseModel with no data payload.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(
                        wmsUrl, IAcrossWarehouseCustomerService.class).getAcrossWarehouseCustomerData(acrossWarehouseCustomerCompleteModelTS),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {
                    @Override
                    public void onSuccess(AppBaseResponseModel model) {
                        // As in the load request, a null reply produces no callback to the view.
                        if (model!=null){
                            iAcrossWarehouseCustomer.completeAcrossWarehouseCustomerData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // The base response with success false and msg set to errorMsg stands in
                        // for the server's answer, so completeAcrossWarehouseCustomerData handles
                        // both outcomes.
                        AppBaseResponseModel acrossWarehouseDetailModel = new AppBaseResponseModel();
                        acrossWarehouseDetailModel.setSuccess(false);
                        acrossWarehouseDetailModel.setMsg(errorMsg);
                        iAcrossWarehouseCustomer.completeAcrossWarehouseCustomerData(acrossWarehouseDetailModel);
                        Log.e("error msg",errorMsg);
                    }
                });
    }
}
