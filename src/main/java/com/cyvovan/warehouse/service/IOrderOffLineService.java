package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.OrderOffLineDetailModel;
import com.cyvovan.warehouse.model.OrderOffLineListModel;
import com.cyvovan.warehouse.model.OrderStagingListModel;
import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailModelTS;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailPrintDataModelTS;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailPrintModelTS;
import com.cyvovan.warehouse.modelToService.OrderOffLineModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询订单下线界面数据与打印数据的接口
 */
public interface IOrderOffLineService {
    /**
     * 获取订单下线数据接口请求
     *
     * @param orderOffLineModelTS 入参的封装的数据
     * @return 返回获取订单下线界面已经封装好的用户数据
     */
    @POST("orderInfo/offlineList")
    Observable<OrderOffLineListModel> orderOffLineData(@Body OrderOffLineModelTS orderOffLineModelTS);

    /**
     * 获取订单下线详情数据接口请求
     *
     * @param orderOffLineDetailModelTS 入参的封装的数据
     * @return 返回获取订单下线详情已经封装好的用户数据
     */
    @POST("orderInfo/offlineDetail")
    Observable<OrderOffLineDetailModel> orderOffLineDetailData(@Body OrderOffLineDetailModelTS orderOffLineDetailModelTS);

    /**
     * 获取线体列表数据接口请求
     *
     * @return 返回获取线体列表已经封装好的用户数据
     */
    @POST("basProdLine/selectByAreaCode")
    Observable<OffLineLineListModel> getOffLineLineLitData();

    /**
     * 获取订单下线打印数据接口请求
     *
     * @param orderOffLineModelTS 入参的封装的数据
     * @return 返回获取订单下线打印已经封装好的用户数据
     */
    @POST("orderInfo/offlinePrint")
    Observable<PrintPickSkuLabelModel> printOrderOffLineData(@Body OrderOffLineDetailPrintDataModelTS orderOffLineModelTS);
    /**
     * 下线界面完成接口的调用
     *
     * @param orderOffLineDetailModelTS 入参的封装的数据
     * @return 返回获取订单下线完成详情界面以下已经封装好的用户数据
     */
    @POST("orderInfo/offlineComplete")
    Observable<AppBaseResponseModel> orderOffLineDetailComplete(@Body OrderOffLineDetailModelTS orderOffLineDetailModelTS);
    /**
     * 获取订单下线打印接口
     *
     * @param orderOffLineDetailPrintModelTS 入参的封装的数据
     * @return 返回获取订单下线打印数据已经封装好的用户数据
     */
    @POST("orderInfo/offlinePrint")
    Observable<PrintPickSkuLabelModel> printOffLineDetailComplete(@Body OrderOffLineDetailPrintModelTS orderOffLineDetailPrintModelTS);
    /**
     * 删除订单下线打印接口
     *
     * @param orderOffLineDetailPrintModelTS 入参的封装的数据
     * @return 返回获取订单下线打印删除数据已经封装好的用户数据
     */
    @POST("orderInfo/offlinePrintBack")
    Observable<AppBaseResponseModel> deletePrintOffLineDetailComplete(@Body OrderOffLineDetailPrintModelTS orderOffLineDetailPrintModelTS);
    /**
     * 请求查询订单下线数据接口未下线列表
     *
     * @param orderOffLineModelTS 入参的封装的数据
     * @return 返回请求订单下线的界面以下未下线详情已经封装好的用户数据列表
     */
    @POST("orderInfo/stagingList")
    Observable<OrderStagingListModel> orderStagingData(@Body OrderOffLineModelTS orderOffLineModelTS);
    /**
     * 请求查询订单下线数据接口未下线列表重复打印
     *
     * @param orderOffLineDetailPrintModelTS 入参的封装的数据
     * @return 返回重复打印已经封装好的用户数据
     */
    @POST("orderInfo/againPrint")
    Observable<PrintPickSkuLabelModel> againPrintOffLineDetailComplete(@Body OrderOffLineDetailPrintModelTS orderOffLineDetailPrintModelTS);
}
