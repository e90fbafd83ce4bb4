/*
 * Declares one Retrofit POST that fetches order statistics for a request body and returns them as
 * an RxJava Observable.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.StoreHouseDataModel;
import com.cyvovan.warehouse.modelToService.StoreHouseDataModelTs;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IStoreHouseDataService {
    /**
     * 获取订单统计数据
     */
    @POST("statistics/orderStatistics")
    Observable<StoreHouseDataModel> getStoreHouseData(@Body StoreHouseDataModelTs body);
}
