package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.StockSearchDataModel;
import com.cyvovan.warehouse.modelToService.StockSearchDataTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 库存查询API
 */
public interface IStockSearchService {

    /**
     * 获取库存查询数据
     */
    @POST("inventory/select")
    Observable<StockSearchDataModel> getStockSearchData(@Body StockSearchDataTS body);

}
