package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.FindSkuAndPositionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 查询商品和货位的所在面板内容
 */
public interface IFindSkuAndLocationService {
    /**
     * 查询商品所在位置的接口调用
     *
     * @param findSkuAndPositionModelTS 入参封装的数据
     * @return 返回查询结果
     */
    @POST("scan/sku")
    Observable<AppBaseResponseModel> findSkuData(@Body FindSkuAndPositionModelTS findSkuAndPositionModelTS);

    /**
     * 查询商品货主所在的接口调用
     *
     * @param findSkuAndPositionModelTS 入参封装的数据
     * @return 返回查询结果
     */
    @POST("scan/sku/chooseCustomer")
    Observable<AppBaseResponseModel> findSkuCustomerData(@Body FindSkuAndPositionModelTS findSkuAndPositionModelTS);

    /**
     * 查询货位的接口调用
     *
     * @param findSkuAndPositionModelTS 入参封装的数据
     * @return 返回查询结果
     */
    @POST("scan/location")
    Observable<AppBaseResponseModel> findLocationData(@Body FindSkuAndPositionModelTS findSkuAndPositionModelTS);
}
