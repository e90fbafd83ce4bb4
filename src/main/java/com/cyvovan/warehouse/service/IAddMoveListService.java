/*
 * Declares one Retrofit POST to inventory/pdaGetList that fetches the move list for the given
 * request body, returned as an RxJava Observable.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AddMoveListDataModel;
import com.cyvovan.warehouse.modelToService.AddMoveDataTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IAddMoveListService {
    @POST("inventory/pdaGetList")
    Observable<AddMoveListDataModel> getAddMoveListData(@Body AddMoveDataTS body);
}
