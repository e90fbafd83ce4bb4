package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.MoveMissionDataModel;

import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询移动库存界面的接口
 */
public interface IMoveMissionDataService {
    /**
     * 请求查询移动库存界面的接口调用
     *
     * @return 返回获取移动库存界面已经封装好的用户数据
     */
    @POST("inventory/getList")
    Observable<MoveMissionDataModel> getMoveMissionData();
}
