/*
 * Retrofit interface for temporary-call goods details: each method sends a POST and returns an
 * RxJava Observable of the parsed reply, one submitting a sign-off body, one fetching an order's
 * detail.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TempCallGoodsDetailModel;
import com.cyvovan.warehouse.modelToService.TempCallGoodsDetailSubmitModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ITempCallGoodsDetailService {
    @POST("tempCallSku/sign")
    Observable<AppBaseResponseModel> completeTempCallGoodsDetail(@Body TempCallGoodsDetailSubmitModelTS info);

    @POST("tempCallSku/{orderId}/detail")
    Observable<TempCallGoodsDetailModel> getTempCallGoodsDetailData(@Path("orderId") String id);
}
