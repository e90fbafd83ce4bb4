package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveSkuDetailModel;
import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSkuDetailInfoModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSkuDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 商品收货界面
 */
public interface IReceiveSkuDetailService {

    /**
     * 获取商品收货商品详情
     */
    @POST("receive/getOneInfo")
    Observable<ReceiveSkuDetailModel> getReceiveSkuDetail(@Body ReceiveSkuDetailInfoModelTS body);



    /**
     * 保存商品收货商品
     */
    @POST("receive/saveInfo")
    Observable<AppBaseResponseModel> saveReceiveSkuDetail(@Body ReceiveSkuDetailModelTS body);



    /**
     * 提交商品收货商品
     */
    @POST("receive/submitInfo")
    Observable<AppBaseResponseModel> submitReceiveSkuDetail(@Body ReceiveSkuDetailModelTS body);



    /**
     * 保存温度
     */
    @POST("receive/saveTemperature")
    Observable<AppBaseResponseModel> saveTemperature(@Body ReceiveSaveTemperatureModelTS body);
}
