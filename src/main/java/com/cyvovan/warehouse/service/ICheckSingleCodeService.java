/*
 * Declares one Retrofit POST that submits putaway info together with its codes and returns the
 * base response model.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.SingleCodeCompleteGroundModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ICheckSingleCodeService {
    @POST("putaway/submitInfoAndOnlyCodes")
    Observable<AppBaseResponseModel> submitSingleCodeGround(@Body SingleCodeCompleteGroundModelTS body);
}
