/*
 * Retrofit declarations for sending goods: fetch send detail, scan a packing code, and confirm the
 * send. All three take the same body type, so one request object can be reused for the detail
 * fetch, the scan and the confirmation.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DistributionGoodsDetailModel;
import com.cyvovan.warehouse.model.DistributionGoodsDetailScanModel;
import com.cyvovan.warehouse.modelToService.DistributionGoodsDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IDistributionGoodsDetailService {
    @POST("orderInfo/sendGoodsDetail")
    Observable<DistributionGoodsDetailModel> getDistributionGoodsDetail(@Body DistributionGoodsDetailModelTS body);

    @POST("orderInfo/sureSendGoods")
    Observable<AppBaseResponseModel> submitDistributionGoodsDetail(@Body DistributionGoodsDetailModelTS body);

    @POST("orderInfo/sendGoodsPackingScanCode")
    Observable<DistributionGoodsDetailScanModel> scanDistributionGoodsDetail(@Body DistributionGoodsDetailModelTS body);
}
