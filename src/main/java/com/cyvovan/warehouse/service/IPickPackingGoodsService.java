/*
 * Declares the Retrofit endpoints for the pick-and-pack screen. One POST fetches the SKU list for
 * a request body, and the other reports the pick as finished; both return RxJava Observables.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickPackingGoodsModel;
import com.cyvovan.warehouse.modelToService.PickPackingGoodsCompleteModelTS;
import com.cyvovan.warehouse.modelToService.PickPackingGoodsModelTs;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 拣货打包页面
 */
public interface IPickPackingGoodsService {
    /**
     * 获取拣货打包商品列表
     */
    @POST("singleOrder/getSkuDetail")
    Observable<PickPackingGoodsModel> getPickPackingGoods(@Body PickPackingGoodsModelTs body);

    /**
     * Finishing the pick uses its own request type, and the reply is only the shared base
     * response, not goods data.
     */
    @POST("singleOrder/completePick")
    Observable<AppBaseResponseModel> completePickPackingGoods(@Body PickPackingGoodsCompleteModelTS body);
}
