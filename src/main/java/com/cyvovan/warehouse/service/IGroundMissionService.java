package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.GroundMissionDataModel;
import com.cyvovan.warehouse.modelToService.GroundMissionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询上架任务界面的接口
 */
public interface IGroundMissionService {
    /**
     * 请求查询上架任务界面的接口调用
     *
     * @param groundMissionModelTs 入参的封装的数据
     * @return 返回获取上架任务界面已经封装好的用户数据
     */
    @POST("putaway/getPage")
    Observable<GroundMissionDataModel> getGroundMissionData(@Body GroundMissionModelTS groundMissionModelTs);

    /**
     * 请求查询上架任务界面的接口调用
     *
     * @param groundMissionModelTs 入参的封装的数据
     * @return 返回获取上架任务界面已经封装好的用户数据
     */
    @POST("putaway/getPageByHaiOu")
    Observable<GroundMissionDataModel> getHaiOuGroundMissionData(@Body GroundMissionModelTS groundMissionModelTs);

}
