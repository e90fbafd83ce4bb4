/*
 * Sends three temporary goods-call requests (fetch goods, fetch areas and complete) through a
 * Retrofit service built for the url passed to each call. Each reply goes to the view held since
 * construction. On failure, a new response object is built with success false and the error text
 * as its message, so the view reads failures through the same callback as successes. A reply that
 * arrives as null on success reaches the view through no callback.
 */
package com.cyvovan.warehouse.Warehouse.AddTempCallGoodsPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAddTempCallGoods;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AddTempCallGoodsAreaModel;
import com.cyvovan.warehouse.model.AddTempCallGoodsModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsAreaModelTS;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsCompleteModelTS;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsModelTS;
import com.cyvovan.warehouse.service.IAddTempCallGoodsService;

/**
 * Presenter for temporary goods calls. It sends each request to the given url and reports
 * every outcome to the view through a single callback per request.
 */
public class AddTempCallGoodsPresenterImpl implements IAddTempCallGoodsPresenter {
    /**
     * View that receives the results of all three requests; it is set once in the constructor and
     * never replaced.
     */
    private IAddTempCallGoods iAddTempCallGoods;

    public AddTempCallGoodsPresenterImpl(IAddTempCallGoods iAddTempCallGoods) {
        this.iAddTempCallGoods = iAddTempCallGoods;
    }

    @Override
    public void getAddTempCallGoods(String url , AddTempCallGoodsModelTS addTempCallGoodsModelTS) {
        // The service is created anew on each call from the given url, so each request can target
        // a different base address; the request model is handed to the service method unchanged.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddTempCallGoodsService.class).getAddTempCallGoods(addTempCallGoodsModelTS), new HttpUtils.OnResultListener<AddTempCallGoodsModel>() {
            @Override
            public void onSuccess(AddTempCallGoodsModel addTempCallGoodsModel) {
                // A null body stops here, so for that case the view hears nothing about this
                // request.
                if(addTempCallGoodsModel!=null){
                    iAddTempCallGoods.addTempCallGoods(addTempCallGoodsModel);
                }
            }

            @Override
            public void onError(Throwable e, String er) {
                // A fresh model carries the failure: success is false and the message is the error
                // text er. The view then handles network errors and server replies in the one
                // callback.
                AddTempCallGoodsModel addTempCallGoodsModel = new AddTempCallGoodsModel();
                addTempCallGoodsModel.setSuccess(false);
                addTempCallGoodsModel.setMsg(er);
                iAddTempCallGoods.addTempCallGoods(addTempCallGoodsModel);
                Log.e("error msg", er);
            }
        });
    }
    @Override
    public void getAddTempCallGoodsArea(String url , AddTempCallGoodsAreaModelTS addTempCallGoodsModelTS) {
        // Same flow as getAddTempCallGoods, but it calls the area endpoint and reports to
        // addTempCallAreaGoods.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddTempCallGoodsService.class).getAddTempCallAreaGoods(addTempCallGoodsModelTS), new HttpUtils.OnResultListener<AddTempCallGoodsAreaModel>() {
            @Override
            public void onSuccess(AddTempCallGoodsAreaModel addTempCallGoodsAreaModel) {
                if(addTempCallGoodsAreaModel!=null){
                    iAddTempCallGoods.addTempCallAreaGoods(addTempCallGoodsAreaModel);
                }
            }

            @Override
            public void onError(Throwable e, String er) {
                AddTempCallGoodsAreaModel addTempCallGoodsAreaModel = new AddTempCallGoodsAreaModel();
                addTempCallGoodsAreaModel.setSuccess(false);
                addTempCallGoodsAreaModel.setMsg(er);
                iAddTempCallGoods.addTempCallAreaGoods(addTempCallGoodsAreaModel);
                Log.e("error msg", er);
            }
        });
    }

    @Override
    public void completeAddTempCallGoods(String url , AddTempCallGoodsCompleteModelTS addTempCallGoodsCompleteModelTS) {
        // Completion uses the base response type, so only success and message reach
        // completeTempCallGoods; its failure model is built the same way as in the other two
        // requests.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddTempCallGoodsService.class).completeAddTempCallGoods(addTempCallGoodsCompleteModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if(appBaseResponseModel!=null){
                    iAddTempCallGoods.completeTempCallGoods(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String er) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(er);
                iAddTempCallGoods.completeTempCallGoods(appBaseResponseModel);
                Log.e("error msg", er);
            }
        });
    }
}
