/*
 * Declares one Retrofit POST to user/saveInfo that sends the password-change body and returns the
 * base response model.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.ChangePasswordModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IChangePasswordService {
    @POST("user/saveInfo")
    Observable<AppBaseResponseModel> changePassword(@Body ChangePasswordModelTS body);
}
