package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.ReturnOperateMissionModel;
import com.cyvovan.warehouse.modelToService.ReturnOperateMissionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 业务操作列表页面
 */
public interface IReturnOperateMissionService {
    /**
     *请求数据接口
     */
    @POST("orderReturn/selectOrder")
    Observable<ReturnOperateMissionModel> returnOperateMissionList(@Body ReturnOperateMissionModelTS body);
}
