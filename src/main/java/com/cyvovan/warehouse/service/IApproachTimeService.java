/*
 * Declares one Retrofit POST that takes no arguments and fetches the validity list as an RxJava
 * Observable.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.ApproachTimeListModel;

import retrofit2.http.POST;

import rx.Observable;

public interface IApproachTimeService {
    @POST("getActValidityList")
    Observable<ApproachTimeListModel> getApproachTimeData();
}
