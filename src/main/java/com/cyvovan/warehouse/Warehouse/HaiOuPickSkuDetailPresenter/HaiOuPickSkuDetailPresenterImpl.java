/*
 * Drives a SKU detail screen through four remote calls: fetching the detail, saving it, completing
 * it and fetching submit data. Each method builds a service for the caller's base url, posts one
 * request through HttpUtils, and routes the reply to a matching method on the shared view. On
 * error it builds a response with success false and the error message and sends it to that same
 * view method, so the view must check the success flag. The three detail calls use
 * IHaiOuPickSkuDetailService, while the submit call uses IPickSkuDetailService. Save and complete
 * take the same request type and differ only in the service endpoint.
 */
package com.cyvovan.warehouse.Warehouse.HaiOuPickSkuDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IHaiOuPickSkuDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.HaiOuPickSkuDetailModel;
import com.cyvovan.warehouse.model.PickSkuDetailSubmitModel;
import com.cyvovan.warehouse.modelToService.HaiOuPickSkuDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.HaiOuPickSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.PickSkuDetailSubmitModelTS;
import com.cyvovan.warehouse.service.IHaiOuPickSkuDetailService;
import com.cyvovan.warehouse.service.IPickSkuDetailService;

public class HaiOuPickSkuDetailPresenterImpl implements IHaiOuPickSkuDetailPresenter{
    /**
     * Receives every result of all four calls; fixed at construction.
     */
    private IHaiOuPickSkuDetail iHaiOuPickSkuDetail;

    public HaiOuPickSkuDetailPresenterImpl(IHaiOuPickSkuDetail iHaiOuPickSkuDetail) {
        this.iHaiOuPickSkuDetail = iHaiOuPickSkuDetail;
    }

    @Override
    public void getSkuDetail(String url, HaiOuPickSkuDetailModelTS haiOuPickSkuDetailModelTS) {
        // The service is obtained on each call from the supplied url, so no base url is stored in
        // the presenter.
        IHaiOuPickSkuDetailService iHaiOuPickSkuDetailService = RetrofitHelper.getService(url,IHaiOuPickSkuDetailService.class);
        HttpUtils.requestNetByPost(iHaiOuPickSkuDetailService.getPickSkuDetail(haiOuPickSkuDetailModelTS), new HttpUtils.OnResultListener<HaiOuPickSkuDetailModel>() {
            @Override
            public void onSuccess(HaiOuPickSkuDetailModel pickSkuDetailModel) {
                // Null replies are dropped; the view gets no call in that case.
                if(pickSkuDetailModel!=null){
                    iHaiOuPickSkuDetail.getPickSkuDetail(pickSkuDetailModel);
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                // Errors are turned into an empty detail model marked unsuccessful with the
                // message, delivered through the same callback as real data.
                HaiOuPickSkuDetailModel pickSkuDetailModel = new HaiOuPickSkuDetailModel();
                pickSkuDetailModel.setSuccess(false);
                pickSkuDetailModel.setMsg(message);
                iHaiOuPickSkuDetail.getPickSkuDetail(pickSkuDetailModel);
                Log.e("error msg",message);
            }
        });
    }

    @Override
    public void saveSkuDetail(String url, HaiOuPickSkuDetailCompleteModelTS pickSkuDetailModelTS) {
        IHaiOuPickSkuDetailService iHaiOuPickSkuDetailService = RetrofitHelper.getService(url,IHaiOuPickSkuDetailService.class);
        HttpUtils.requestNetByPost(iHaiOuPickSkuDetailService.savePickSkuDetail(pickSkuDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if(appBaseResponseModel!=null){
                    iHaiOuPickSkuDetail.savePickSkuDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                // A failed save reaches the view as a base response with success false and the
                // error text.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(message);
                iHaiOuPickSkuDetail.savePickSkuDetail(appBaseResponseModel);
                Log.e("error msg",message);
            }
        });
    }

    @Override
    public void completeSkuDetail(String url, HaiOuPickSkuDetailCompleteModelTS pickSkuDetailModelTS) {
        IHaiOuPickSkuDetailService iHaiOuPickSkuDetailService = RetrofitHelper.getService(url,IHaiOuPickSkuDetailService.class);
        HttpUtils.requestNetByPost(iHaiOuPickSkuDetailService.completePickSkuDetail(pickSkuDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if(appBaseResponseModel!=null){
                    iHaiOuPickSkuDetail.completePickSkuDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(message);
                iHaiOuPickSkuDetail.completePickSkuDetail(appBaseResponseModel);
                Log.e("error msg",message);
            }
        });
    }

    @Override
    public void getPickSkuDetailSubmit(String url, PickSkuDetailSubmitModelTS pickSkuDetailSubmitModelTS) {
        IPickSkuDetailService iPickSkuDetailService = RetrofitHelper.getService(url,IPickSkuDetailService.class);
        HttpUtils.requestNetByPost(iPickSkuDetailService.getPickSkuDetailSubmit(pickSkuDetailSubmitModelTS), new HttpUtils.OnResultListener<PickSkuDetailSubmitModel>() {
            @Override
            public void onSuccess(PickSkuDetailSubmitModel pickSkuDetailSubmitModel) {
                if(pickSkuDetailSubmitModel!=null){
                    iHaiOuPickSkuDetail.getPickSkuDetailSubmit(pickSkuDetailSubmitModel);
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                // Failure is reported as a submit model with success false and the error message,
                // then logged.
                PickSkuDetailSubmitModel pickSkuDetailSubmitModel = new PickSkuDetailSubmitModel();
                pickSkuDetailSubmitModel.setSuccess(false);
                pickSkuDetailSubmitModel.setMsg(message);
                iHaiOuPickSkuDetail.getPickSkuDetailSubmit(pickSkuDetailSubmitModel);
                Log.e("error msg",message);
            }
        });
    }
}
