/*
 * Declares two Retrofit POST calls for inventory checks: a fetch of the check list that takes no
 * arguments, and a create call that posts the new task body.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CheckDetailDataModel;
import com.cyvovan.warehouse.modelToService.AddCheckDetailMissionModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ICheckDetailService {
    @POST("invCheck/list")
    Observable<CheckDetailDataModel> checkDetailData();

    @POST("invCheck/create")
    Observable<AppBaseResponseModel> addCheckDetailMission(@Body AddCheckDetailMissionModelTS body);
}
