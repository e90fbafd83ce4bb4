/*
 * Declares one Retrofit POST to onlyCodeInvCheck/addOnlyCode that sends the given product body and
 * returns the base response model.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.CheckAddProductModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ICheckAddProductService {
    @POST("onlyCodeInvCheck/addOnlyCode")
    Observable<AppBaseResponseModel> addCheckProduct(@Body CheckAddProductModelTS body);
}
