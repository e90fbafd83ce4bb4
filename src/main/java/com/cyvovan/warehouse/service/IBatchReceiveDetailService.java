/*
 * Retrofit declarations for batch receiving: fetch the receive list, submit SKU detail, and update
 * a receive note. The list and note calls share one body type. The receive/updateNote path is also
 * declared in other receiving services in this package, each with a different body type.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchReceiveDetailModel;
import com.cyvovan.warehouse.modelToService.BatchReceiveSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IBatchReceiveDetailService {
    @POST("batchReceive/receiveList")
    Observable<BatchReceiveDetailModel> getBatchReceiveDetail(@Body ReceiveGoodDetailModelTS body);

    @POST("batchReceive/submitInfo")
    Observable<AppBaseResponseModel> submitReceiveSkuDetail(@Body BatchReceiveSkuDetailModelTS body);

    @POST("receive/updateNote")
    Observable<AppBaseResponseModel> addReceiveGoodNote(@Body ReceiveGoodDetailModelTS body);
}
