package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.ReplenishMissionListModel;
import com.cyvovan.warehouse.modelToService.ReplenishMissionListModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 缺货补货任务列表
 */
public interface IReplenishMissionService {

    /**
     * 获取缺货补货任务列表
     */
    @POST("act/replenish/list")
    Observable<ReplenishMissionListModel> getReplenishMissionList(@Body ReplenishMissionListModelTS body);

}
