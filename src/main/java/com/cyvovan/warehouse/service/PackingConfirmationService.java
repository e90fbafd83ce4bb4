/*
 * Retrofit interface for packing confirmation scans. One POST submits a batch scan body and gets a
 * response model with no data; the other posts an arrival-collect body and gets back a box scan
 * model.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseDataNullModel;
import com.cyvovan.warehouse.model.ArrivalScanBoxModel;
import com.cyvovan.warehouse.modelToService.ArrivalCollectModelTS;
import com.cyvovan.warehouse.modelToService.PackingConfirmationModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PackingConfirmationService {

    @POST("focusGoods/scanTheCodeAtTheStationBatchV2")
    Observable<AppBaseResponseDataNullModel> goodsArriveScanCode(@Body PackingConfirmationModelTS info);

    @POST("focusGoods/goodsArriveScanCodePackingConfirmed")
    Observable<ArrivalScanBoxModel> goodsBindPortScanCode(@Body ArrivalCollectModelTS info);
}
