package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SortSkuListDataModel;
import com.cyvovan.warehouse.modelToService.SortSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.SortSkuListModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 跟单分拣/商品分拣API
 */
public interface ISortSkuListService {

    /**
     * 获取扫码之后分拣页面获取的数据
     */
    @POST("dp/scanSku")
    Observable<SortSkuListDataModel> getSortSkuList(@Body SortSkuListModelTS  body);


    /**
     * 分拣完成，数量一键记录之后
     */
    @POST("dp/completePickBySku")
    Observable<AppBaseResponseModel> submitSortSkuList(@Body SortSkuDetailModelTS  body);


    /**
     * 完成分拣之后关闭分拣亮灯
     */
    @POST("dp/taskill")
    Observable<AppBaseResponseModel> closeSortSkuLampDetail(@Body SortSkuListModelTS  body);
}
