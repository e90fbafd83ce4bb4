/*
 * Declares two Retrofit POST calls: one with no arguments that loads the user list, and one that
 * creates a patrol task from the given body.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AddPatrolUserModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddPatrolMissionModelTs;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IAddPatrolService {
    @POST("getUserList")
    Observable<AddPatrolUserModel> getAddPatrolMissionUser();

    @POST("patrolHeader/createPatrolTask")
    Observable<AppBaseResponseModel> getAddPatrolMission(@Body AddPatrolMissionModelTs body);
}
