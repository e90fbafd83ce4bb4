package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickMissionListModel;
import com.cyvovan.warehouse.model.PickPackingMissionModel;
import com.cyvovan.warehouse.modelToService.PickMissionModelTS;
import com.cyvovan.warehouse.modelToService.PickPackingMissionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询拣货任务界面的接口
 */
public interface IPickMissionService {
    /**
     * 请求查询拣货任务界面的接口调用（扫单品捡货）
     *
     * @param pickMissionModelTS 入参的封装的数据
     * @return 返回获取拣货任务界面已经封装好的用户数据
     */
    @POST("singleOrder/getPage")
    Observable<PickPackingMissionModel> getPickPackingMissionData(@Body PickPackingMissionModelTS pickMissionModelTS);

    /**
     * 请求查询拣货任务界面的接口调用
     *
     * @param pickMissionModelTS 入参的封装的数据
     * @return 返回获取拣货任务界面已经封装好的用户数据
     */
    @POST("picking/getWaitList")
    Observable<PickMissionListModel> getPickMissionData(@Body PickMissionModelTS pickMissionModelTS);

    /**
     * 请求扫描拣货任务界面的接口调用
     *
     * @param pickMissionModelTS 入参的封装的数据
     * @return 返回扫描得到的拣货任务界面已经封装好的用户数据
     */
    @POST("picking/scan")
    Observable<AppBaseResponseModel> getScanPickData(@Body PickMissionModelTS pickMissionModelTS);
}
