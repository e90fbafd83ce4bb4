package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ProductLineReceiveDetailModel;
import com.cyvovan.warehouse.model.ProductLineReceiveModel;
import com.cyvovan.warehouse.modelToService.ProductLineReceiveModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 工单收货
 */
public interface IProductLineReceiveService {

    /**
     * 工单收货获取列表
     */
    @POST("orderInfo/signWorkOrderList")
    Observable<ProductLineReceiveModel> getProductLineReceiveDetail(@Body ProductLineReceiveModelTS body);

    /**
     * 进入到页面调用的接口
     */
    @POST("orderInfo/signWorkOrderDetail")
    Observable<ProductLineReceiveDetailModel> getProductLineReceiveDetailInfo(@Body ProductLineReceiveModelTS body);

    /**
     * 装箱单和工单条码校验
     */
    @POST("orderInfo/signWorkOrderByPacking")
    Observable<AppBaseResponseModel> checkProductLineReceiveDetailScan(@Body ProductLineReceiveModelTS body);


    /**
     * 该装箱单数量已全部核对完毕，提交
     */
    @POST("orderInfo/signWorkOrder")
    Observable<AppBaseResponseModel> completeProductLineReceive(@Body ProductLineReceiveModelTS body);
}
