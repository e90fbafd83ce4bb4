package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.model.SearchGoodsDetailModel;
import com.cyvovan.warehouse.model.SearchGoodsListModel;
import com.cyvovan.warehouse.modelToService.PrintSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.SearchGoodsModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 商品查询接口
 */
public interface ISearchGoodsService {

    /**
     * 获取商品详细列表
     */
    @POST("sku/query")
    Observable<SearchGoodsListModel> getSkuDetail(@Body SearchGoodsModelTS body);




    /**
     * 获取商品所在库位
     */
    @POST("sku/query/detail")
    Observable<SearchGoodsDetailModel> getSkuPositionDetail(@Body SearchGoodsModelTS body);


    /**
     * 打印标签接口
     */
    @POST("bas/sku/printSkuLabel")
    Observable<PrintSkuDetailModel> printSkuDetail(@Body PrintSkuDetailModelTS body);


}
