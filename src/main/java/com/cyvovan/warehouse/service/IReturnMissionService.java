/*
 * Declares a single bodiless POST that fetches the cancelled put-away task list as an RxJava
 * Observable.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.ReturnMissionListModel;

import retrofit2.http.POST;

import rx.Observable;

public interface IReturnMissionService {
    /**
     * 获取回退上架列表数据
     */
    @POST("cancelPutaway/getList")
    Observable<ReturnMissionListModel> getReturnMissionList();
}
