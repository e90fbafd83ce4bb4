/*
 * Declares one Retrofit POST that fetches the completed list for a wave, putting waveId into the
 * URL path and returning an RxJava Observable.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AcrossWarehouseCompleteModel;

import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface IAcrossWarehouseCompleteService {

    @POST("crossPicking/getCompleteList/{waveId}")
    Observable<AcrossWarehouseCompleteModel> getCompleteSowingList(@Path("waveId")String waveId);
}
