/*
 * Declares the Retrofit calls for the staging board detail view. One looks up a child arrival by
 * express number, another looks up a parent work order by id, and a third submits a call for
 * waiting goods.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.StagingBoardChildDetailModel;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.StagingBoardChildDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Both lookups take the same request type and return the same model; callGoods uses a separate
 * request type.
 */
public interface IStagingBoardChildDetailService {
    /**
     * 通过expressNo查询详细信息
     */
    @POST("docWorkOweProd/childArriveDetail")
    Observable<StagingBoardChildDetailModel> stagingBoardChildDetailData(@Body StagingBoardChildDetailModelTS body);


    /**
     * 通过id查询详细信息
     */
    @POST("docWorkOweProd/parentWorkDetail")
    Observable<StagingBoardChildDetailModel> stagingBoardDetailData(@Body StagingBoardChildDetailModelTS body);



    /**
     * 等货商品提交叫货
     */
    @POST("orderInfo/callGoods")
    Observable<AppBaseResponseModel> callGoods(@Body PackageBoardSkuDetailModelTS body);
}
