/*
 * Declares one Retrofit POST to receive/getPageHaiou that fetches receive tasks for the given
 * request body, returned as an RxJava Observable.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveMissionModel;
import com.cyvovan.warehouse.modelToService.DismantlBoxPrintReceiveMissionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IDismantlBoxPrintReceiveMissionService {
    @POST("receive/getPageHaiou")
    Observable<DismantlBoxPrintReceiveMissionModel> getHaiOuReceiveGoodMission(@Body DismantlBoxPrintReceiveMissionModelTS body);
}
