package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveGoodDetailModel;
import com.cyvovan.warehouse.modelToService.HaiOuReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveDetailSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 收货任务执行页面
 */
public interface IReceiveGoodDetailService {
    /**
     * 获取收货任务执行页面信息
     */
    @POST("receive/getListByAsnId")
    Observable<ReceiveGoodDetailModel> getReceiveGoodDetail(@Body ReceiveGoodDetailModelTS body);


    /**
     * 获取收货任务执行页面信息
     */
    @POST("receive/getListByAsnId")
    Observable<ReceiveGoodDetailModel> getHaiOuReceiveGoodDetail(@Body HaiOuReceiveGoodDetailModelTS body);

    /**
     * 添加收货备注信息
     */
    @POST("receive/updateNote")
    Observable<AppBaseResponseModel> addReceiveGoodNote(@Body ReceiveGoodDetailModelTS body);

    /**
     * 保存温度
     */
    @POST("receive/saveTemperature")
    Observable<AppBaseResponseModel> saveTemperature(@Body ReceiveSaveTemperatureModelTS body);

    /**
     *完成
     */
    @POST("receive/receiveInfoSave")
    Observable<AppBaseResponseModel> receiveInfoSave(@Body ReceiveDetailSaveTemperatureModelTS body);
}
