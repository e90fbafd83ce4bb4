package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.PickDetailListModel;
import com.cyvovan.warehouse.modelToService.PickDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询拿货界面的接口
 */
public interface IPickDetailService {
    /**
     * 请求查询拿货界面的接口调用
     *
     * @param pickDetailModelTs 入参的封装的数据
     * @return 返回获取拿货任务界面已经封装好的用户数据
     */
    @POST("picking/getDetailList")
    Observable<PickDetailListModel> getPickDetailData(@Body PickDetailModelTS pickDetailModelTs);
}
