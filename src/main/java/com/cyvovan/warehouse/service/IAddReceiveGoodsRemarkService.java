/*
 * Retrofit declarations for picture and note calls on received goods: list, save and delete
 * pictures under file/, and update notes under receive/ or btoc/. The picture calls and the
 * receive note call share one body type, so a single request object serves all four. The btoc note
 * call takes its own body type.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AddOrderRemarkImageModel;
import com.cyvovan.warehouse.model.AddReceiveRemarkGoodsDetailModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddPushOrderRemarkModelTS;
import com.cyvovan.warehouse.modelToService.AddReceiveGoodsRemarkModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IAddReceiveGoodsRemarkService {
    @POST("file/getPictureList")
    Observable<AddReceiveRemarkGoodsDetailModel> getReceiveGoodsDetail(@Body AddReceiveGoodsRemarkModelTS body);

    @POST("file/savePicture")
    Observable<AddOrderRemarkImageModel> addReceiveGoodImage(@Body AddReceiveGoodsRemarkModelTS body);

    @POST("file/deletePicture")
    Observable<AppBaseResponseModel> deleteReceiveGoodImage(@Body AddReceiveGoodsRemarkModelTS body);

    @POST("receive/updateNote")
    Observable<AppBaseResponseModel> addReceiveGoodNote(@Body AddReceiveGoodsRemarkModelTS body);

    @POST("btoc/updateNote")
    Observable<AppBaseResponseModel> addPushGoodNote(@Body AddPushOrderRemarkModelTS body);
}
