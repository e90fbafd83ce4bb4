/*
 * Retrofit interface for inventory moves: both POSTs send the same MoveDetailModelTS body, the
 * first to read move details and the second to complete the move, whose URL carries a fixed
 * type=web query.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TwoMoveDetailDataModel;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ITwoMoveDetailService {
    @POST("inventory/getDetail")
    Observable<TwoMoveDetailDataModel> getTwoMoveDetailData(@Body MoveDetailModelTS info);

    @POST("inventory/fulfillMoveByLocation?type=web")
    Observable<AppBaseResponseModel> completeMoveMissionData(@Body MoveDetailModelTS info);
}
