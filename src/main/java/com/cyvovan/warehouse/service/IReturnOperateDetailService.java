package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnOperateDetailModel;
import com.cyvovan.warehouse.modelToService.ReturnOperateDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 业务操作执行页面
 */
public interface IReturnOperateDetailService {
    /**
     *请求数据接口
     */
    @POST("orderReturn/selectOrderSku")
    Observable<ReturnOperateDetailModel> returnOperateDetail(@Body ReturnOperateDetailModelTS body);




    /**
     *保存数据接口
     */
    @POST("orderReturn/save")
    Observable<AppBaseResponseModel> completeReturnOperateDetail(@Body ReturnOperateDetailModel.data body);
}
