package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SortShopDetailModel;
import com.cyvovan.warehouse.modelToService.SortShopDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 跟单分拣/分拣店铺详情
 */
public interface ISortShopDetailService {

    /**
     * 获取分拣店铺详情数据信息
     */
    @POST("dp/getDetailByShopId")
    Observable<SortShopDetailModel> getSortShopDetail(@Body SortShopDetailModelTS body);


    /**
     * 分拣确认信息
     */
    @POST("dp/completePickByShop")
    Observable<AppBaseResponseModel> completeSortShopDetail(@Body SortShopDetailModelTS body);
}
