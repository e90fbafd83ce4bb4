package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickSkuDetailModel;
import com.cyvovan.warehouse.model.PickSkuDetailSubmitModel;
import com.cyvovan.warehouse.modelToService.PickSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.PickSkuDetailSubmitModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 拣货任务执行页面
 */
public interface IPickSkuDetailService {
    /**
     * 拣货列表
     */
    @POST("picking/getSkuDetailList")
    Observable<PickSkuDetailModel> getPickSkuDetail(@Body PickSkuDetailModelTS body);

    /**
     * 拣货详情页面进入的提交
     */
    @POST("picking/getSkuDetail")
    Observable<PickSkuDetailSubmitModel> getPickSkuDetailSubmit(@Body PickSkuDetailSubmitModelTS body);

    /**
     * 保存
     */
    @POST("picking/save")
    Observable<AppBaseResponseModel> savePickSkuDetail(@Body PickSkuDetailModelTS body);


    /**
     * 完成
     */
    @POST("picking/fulfill")
    Observable<AppBaseResponseModel> completePickSkuDetail(@Body PickSkuDetailModelTS body);
}
