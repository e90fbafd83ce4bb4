package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OrderStagingDetailModel;
import com.cyvovan.warehouse.model.TemplateSizeModel;
import com.cyvovan.warehouse.modelToService.OrderStagingDetailModelTS;
import com.cyvovan.warehouse.modelToService.OrderStagingPrintModelTS;
import com.cyvovan.warehouse.modelToService.TemplateSizeModelTS;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询订单暂存界面数据与打印数据的接口
 */
public interface IOrderStagingDetailService {
    /**
     * 获取订单暂存数据接口请求
     *
     * @param orderStagingDetailModelTS 入参的封装的数据
     * @return 返回获取订单暂存界面以下已经封装好的用户数据
     */
    @POST("orderInfo/stagingDetail")
    Observable<OrderStagingDetailModel> orderStagingDetailData(@Body OrderStagingDetailModelTS orderStagingDetailModelTS);

    /**
     * 获取订单暂存完成数据接口请求
     *
     * @param orderOffLineDetailModelTS 入参的封装的数据
     * @return 返回获取订单暂存完成详情界面以下已经封装好的用户数据
     */
    @POST("orderInfo/stagingComplete")
    Observable<AppBaseResponseModel> alreadyCompleteStagingDetailData(@Body OrderStagingDetailModelTS orderOffLineDetailModelTS);

    /**
     * 获取订单暂存确认数据接口请求
     *
     * @param orderOffLineDetailModelTS 入参的封装的数据
     * @return 返回获取订单暂存确认详情界面以下已经封装好的用户数据
     */
    @POST("orderInfo/stagingConfirm")
    Observable<AppBaseResponseModel> completeStagingDetailData(@Body OrderStagingDetailModelTS orderOffLineDetailModelTS);

    /**
     * 获取订单暂存打印数据接口请求
     *
     * @param orderOffLineDetailModelTS 入参的封装的数据
     * @return 返回获取订单暂存打印详情界面以下已经封装好的用户数据
     */
    @POST("orderInfo/stagingPrintImg")
    Observable<ResponseBody> printSkuImageDetail(@Body OrderStagingPrintModelTS orderOffLineDetailModelTS);

    /**
     * 获取模板尺寸
     *
     * @param enchaseDetailModelTS 入参的封装的数据
     * @return 返回模板尺寸
     */
    @POST("sysPrint/getTemplateSize")
    Observable<TemplateSizeModel> getTemplateSizeDetail(@Body TemplateSizeModelTS enchaseDetailModelTS);
}
