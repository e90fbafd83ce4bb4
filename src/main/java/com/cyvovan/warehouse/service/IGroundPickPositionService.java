package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.GroundSkuDetailDataModel;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请查询上架任务拿货货位选择界面的接口
 */
public interface IGroundPickPositionService {
    /**
     * 请查询上架任务拿货货位选择界面的接口调用
     *
     * @param groundSkuDetailModelTs 入参的封装的数据
     * @return 返回获取上架任务的拿货货位选择界面已经封装好的用户数据
     */
    @POST("putaway/getOneInfo")
    Observable<GroundSkuDetailDataModel> getGroundSkuDetail(@Body GroundSkuDetailModelTS groundSkuDetailModelTs);

}
