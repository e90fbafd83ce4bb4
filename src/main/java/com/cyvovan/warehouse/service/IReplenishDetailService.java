package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReplenishDetailModel;
import com.cyvovan.warehouse.modelToService.ReplenishDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 缺货补货任务执行页面
 */
public interface IReplenishDetailService {
    /**
     * 获取情货补货任务执行页面信息
     */
    @POST("act/replenish/getReplenishBySku")
    Observable<ReplenishDetailModel> getReplenishDetail(@Body ReplenishDetailModelTS body);

    /**
     * 情货补货补货完成
     */
    @POST("act/replenish/completeReplenish")
    Observable<AppBaseResponseModel> replenishCompleteReplenish(@Body ReplenishDetailModel.data body);


    /**
     * 情货补货拣货完成
     */
    @POST("act/replenish/completePick")
    Observable<AppBaseResponseModel> replenishCompletePick(@Body ReplenishDetailModelTS body);
}
