/*
 * Declares one Retrofit POST that takes no arguments and fetches the wave list as an RxJava
 * Observable.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AcrossWarehouseMissionModel;

import retrofit2.http.POST;

import rx.Observable;

public interface IAcrossWarehouseMissionService {

    @POST("crossPicking/getCrossWaveList")
    Observable<AcrossWarehouseMissionModel> getAcrossWarehouseMissionData();
}
