package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.SortMissionListModel;
import com.cyvovan.warehouse.model.SortMissionScanSkuModel;
import com.cyvovan.warehouse.modelToService.SortMissionScanSkuModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 分拣任务列表
 */
public interface ISortMissionListService {
    /**
     * 获取分拣任务列表信息
     */
    @POST("dp/getWaitList")
    Observable<SortMissionListModel> getSortMissionList();

    /**
     * 扫码获取分拣任务列表信息
     */
    @POST("dp/scanSkuCheck")
    Observable<SortMissionScanSkuModel> getSortMissionListScanSku(@Body SortMissionScanSkuModelTS body);
}
