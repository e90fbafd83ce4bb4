/*
 * Retrofit declarations for receiving by asnId: fetch the receive list, update a note, save
 * receive info and save a temperature. All five calls take one body type, so one request object
 * carries the fields for any of them.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveDetailModel;
import com.cyvovan.warehouse.modelToService.DismantlBoxPrintReceiveDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IDismantlBoxPrintReceiveDetailService {
    @POST("receive/getListByAsnId")
    Observable<DismantlBoxPrintReceiveDetailModel> getHaiOuDismantlBoxPrintReceiveDetail(@Body DismantlBoxPrintReceiveDetailModelTS body);

    /**
     * Uses the same path, body type and response type as the method above, so both methods produce
     * identical requests.
     */
    @POST("receive/getListByAsnId")
    Observable<DismantlBoxPrintReceiveDetailModel> getDismantlBoxPrintReceiveDetail(@Body DismantlBoxPrintReceiveDetailModelTS body);

    @POST("receive/updateNote")
    Observable<AppBaseResponseModel> addDismantlBoxPrintReceiveNote(@Body DismantlBoxPrintReceiveDetailModelTS body);

    @POST("receive/receiveInfoSave")
    Observable<AppBaseResponseModel> receiveInfoSave(@Body DismantlBoxPrintReceiveDetailModelTS body);

    @POST("receive/saveTemperature")
    Observable<AppBaseResponseModel> saveTemperature(@Body DismantlBoxPrintReceiveDetailModelTS body);
}
