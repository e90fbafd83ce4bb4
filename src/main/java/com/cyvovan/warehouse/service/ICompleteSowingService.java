/*
 * Declares one Retrofit POST that takes no arguments and fetches completed sowing orders as an
 * RxJava Observable.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.CompleteSowingListModel;

import retrofit2.http.POST;

import rx.Observable;

public interface ICompleteSowingService {

    @POST("sow/pick/get/completeOrder")
    Observable<CompleteSowingListModel> getCompleteSowingList();
}
