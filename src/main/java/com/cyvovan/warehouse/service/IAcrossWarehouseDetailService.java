/*
 * Declares one Retrofit POST that fetches SKU detail for a wave, with waveId substituted into the
 * URL path, so it must not be null.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AcrossWarehouseDetailModel;

import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface IAcrossWarehouseDetailService {
    @POST("crossPicking/getCrossSkuDetail/{waveId}")
    Observable<AcrossWarehouseDetailModel> getAcrossWarehouseDetailData(@Path("waveId")String waveId);
}
