package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.OrderReceiveDataModel;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 请求查询接单界面数据的接口
 */
public interface IOrderReceiveService {
    /**
     * 获取接单数据接口请求
     *
     * @param driverId 司机ID
     * @return 返回获取接单界面已经封装好的用户数据
     */
    @POST("stowageController/getStowageList")
    Observable<OrderReceiveDataModel> getOrderReceiveList(@Query("driverId") String driverId);
}
