package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickPackingPositionModel;
import com.cyvovan.warehouse.modelToService.PickPackingPositionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 拣货打包页面
 */
public interface IPickPackingPositionService {
    /**
     * 获取拣货打包库位信息
     */
    @POST("singleOrder/getLocationDetail")
    Observable<PickPackingPositionModel> getPickPackingPosition(@Body PickPackingPositionModelTS  body);

    /**
     * 拣货完成
     */
    @POST("singleOrder/completePack")
    Observable<AppBaseResponseModel> completePickPackingPosition(@Body PickPackingPositionModelTS  body);

}
