/*
 * Declares two Retrofit POST calls under picking/ that share one body type. One queries
 * havePacking and returns the receive model, and the other submits and returns the base response
 * model.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DismantlBoxPrintingReceiveModel;
import com.cyvovan.warehouse.modelToService.DismantlBoxPrintingReceiveModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IDismantlBoxPrintingReceiveService {
    @POST("picking/havePacking")
    Observable<DismantlBoxPrintingReceiveModel> getDismantlBoxPrintingReceive(@Body DismantlBoxPrintingReceiveModelTS body);

    @POST("picking/submit")
    Observable<AppBaseResponseModel> getDismantlBoxPrintingReceiveSubmit(@Body DismantlBoxPrintingReceiveModelTS body);
}
