/*
 * Runs the pick-packing network calls for a view and reports every outcome through the
 * IPickPackingGoods callback held since construction. Each method builds a service proxy for the
 * given url with RetrofitHelper and passes the resulting call to HttpUtils.requestNetByPost. A
 * listener then converts the outcome. A non-null success body is forwarded as is. An error becomes
 * a locally built model with success false and the error message, so the view receives one model
 * type in both cases.
 */
package com.cyvovan.warehouse.Warehouse.PickPackingGoodsPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPickPackingGoods;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickPackingGoodsModel;
import com.cyvovan.warehouse.modelToService.PickPackingGoodsCompleteModelTS;
import com.cyvovan.warehouse.modelToService.PickPackingGoodsModelTs;
import com.cyvovan.warehouse.service.IPickPackingGoodsService;

public class PickPackingGoodsPresenterImpl implements IPickPackingGoodsPresenter {
    /**
     * Callback target for all results; it is set once in the constructor, so every response goes
     * to the view given there.
     */
    private IPickPackingGoods iPickPackingGoods;

    public PickPackingGoodsPresenterImpl(IPickPackingGoods iPickPackingGoods) {
        this.iPickPackingGoods = iPickPackingGoods;
    }

    @Override
    public void getPickPackingGoodsData(String url, PickPackingGoodsModelTs re) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IPickPackingGoodsService.class).getPickPackingGoods(re), new HttpUtils.OnResultListener<PickPackingGoodsModel>() {
            @Override
            public void onSuccess(PickPackingGoodsModel pickPackingGoodsModel) {
                // A null success body is dropped, so the view gets no callback at all for that
                // request.
                if (pickPackingGoodsModel != null) {
                    iPickPackingGoods.getPickPackingGoods(pickPackingGoodsModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // The view can tell this apart from a server reply only by its success flag being
                // false and msg holding the error text.
                PickPackingGoodsModel pickPackingGoodsModel=new PickPackingGoodsModel();
                pickPackingGoodsModel.setSuccess(false);
                pickPackingGoodsModel.setMsg(msg);
                iPickPackingGoods.getPickPackingGoods(pickPackingGoodsModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void completePickPackingGoods(String url, PickPackingGoodsCompleteModelTS re) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IPickPackingGoodsService.class).completePickPackingGoods(re), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iPickPackingGoods.completePickPackingGoods(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iPickPackingGoods.completePickPackingGoods(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }
}
