/*
 * Retrofit declarations for three focusGoods POST calls: scan a code on arrival, scan a code for
 * port binding, and bind goods to a port. All three take the same body type, so one request object
 * can carry the fields for any of them.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ArrivalScanBoxModel;
import com.cyvovan.warehouse.model.CollectScanBoxModel;
import com.cyvovan.warehouse.modelToService.ArrivalCollectModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IArrivalCollectScanService {
    @POST("focusGoods/goodsArriveScanCode")
    Observable<ArrivalScanBoxModel> goodsArriveScanCode(@Body ArrivalCollectModelTS body);

    @POST("focusGoods/goodsBindPort")
    Observable<AppBaseResponseModel> goodsBindPort(@Body ArrivalCollectModelTS body);

    @POST("focusGoods/goodsBindPortScanCode")
    Observable<CollectScanBoxModel> goodsBindPortScanCode(@Body ArrivalCollectModelTS body);
}
