/*
 * Retrofit declarations for temporary goods-call requests: search by order or SKU, look up
 * inventory area codes for a SKU, and submit the call-goods task. Each of the three calls takes
 * its own body type, and the submit call returns the shared base response model.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AddTempCallGoodsAreaModel;
import com.cyvovan.warehouse.model.AddTempCallGoodsModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsAreaModelTS;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsCompleteModelTS;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IAddTempCallGoodsService {
    @POST("tempCallSku/searchOrderOrSku")
    Observable<AddTempCallGoodsModel> getAddTempCallGoods(@Body AddTempCallGoodsModelTS body);

    @POST("tempCallSku/submitCallGoodsTask")
    Observable<AppBaseResponseModel> completeAddTempCallGoods(@Body AddTempCallGoodsCompleteModelTS body);

    @POST("tempCallSku/getInvAreaCodeBySku")
    Observable<AddTempCallGoodsAreaModel> getAddTempCallAreaGoods(@Body AddTempCallGoodsAreaModelTS body);
}
