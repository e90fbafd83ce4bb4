package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.HaiOuPickMissionListModel;
import com.cyvovan.warehouse.modelToService.HaiOuPickMissionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询拣货任务详情界面的接口
 */
public interface IHaiOuPickMissionService {
    /**
     * 请求查询拣货任务详情界面的接口调用
     *
     * @param haiOuPickMissionModelTs 入参的封装的数据
     * @return 返回获取拣货任务详情界面数据的用户数据
     */
    @POST("picking/getDetailListByHaiou")
    Observable<HaiOuPickMissionListModel> getHaiOuPickMissionList(@Body HaiOuPickMissionModelTS haiOuPickMissionModelTs);
}
