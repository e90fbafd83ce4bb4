/*
 * Retrofit interface for the temporary-call goods list: one POST sends a filter body and yields
 * the list model, and the other signs off a single entry whose id fills the path.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TempCallGoodsListModel;
import com.cyvovan.warehouse.modelToService.TempCallGoodsModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ITempCallGoodsService {
    @POST("tempCallSku/{id}/sign")
    Observable<AppBaseResponseModel> completeTempCallGoods(@Path("id") String id);


    @POST("tempCallSku/list")
    Observable<TempCallGoodsListModel> getTempCallGoodsData(@Body TempCallGoodsModelTS info);
}
