package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.HaiOuReceiveGoodMissionModel;
import com.cyvovan.warehouse.model.ReceiveGoodMissionModel;
import com.cyvovan.warehouse.modelToService.HaiOuReceiveGoodMissionModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodMissionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 收货任务列表
 */
public interface IReceiveGoodMissionService {

    /**
     * 获取收货任务列表
     */
    @POST("receive/getPage")
    Observable<ReceiveGoodMissionModel> getReceiveGoodMission(@Body ReceiveGoodMissionModelTS body);

    /**
     * 获取收货任务列表
     */
    @POST("receive/getPageHaiou")
    Observable<HaiOuReceiveGoodMissionModel> getHaiOuReceiveGoodMission(@Body HaiOuReceiveGoodMissionModelTS body);
}
