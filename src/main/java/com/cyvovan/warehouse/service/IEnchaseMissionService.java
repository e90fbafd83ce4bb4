package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.EnchaseMissionListModel;
import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询TOB的装箱任务界面接口
 */
public interface IEnchaseMissionService {
    /**
     * 获取TOB的装箱任务界面数据接口请求
     *
     * @param enchaseMissionModelTs 入参的封装的数据
     * @return 返回获取TOB的装箱任务界面已经封装好的用户数据
     */
    @POST("btoc/getOrderList")
    Observable<EnchaseMissionListModel> getEnchaseMission(@Body EnchaseMissionModelTS enchaseMissionModelTs);

    /**
     * 获取TOB的装箱任务界面数据接口请求(B2B)
     *
     * @param enchaseMissionModelTs 入参的封装的数据
     * @return 返回获取TOB的装箱任务界面已经封装好的用户数据
     */
    @POST("B2B/getOrderList")
    Observable<EnchaseMissionListModel> getToBEnchaseMission(@Body EnchaseMissionModelTS enchaseMissionModelTs);
}
