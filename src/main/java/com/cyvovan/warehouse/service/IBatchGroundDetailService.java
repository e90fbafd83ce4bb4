/*
 * Declares one Retrofit POST that fetches the list of locations already put away in batch putaway,
 * sending the given body.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.BatchGroundDetailListModel;
import com.cyvovan.warehouse.modelToService.GroundDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IBatchGroundDetailService {
    @POST("batchPutaway/alreadyPutawayLocationList")
    Observable<BatchGroundDetailListModel> getBatchGroundDetailData(@Body GroundDetailModelTS body);
}
