/*
 * Declares two Retrofit list queries, one for child arrivals and one for parent work orders. They
 * share one request type and return the same list model.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.StagingBoardListModel;
import com.cyvovan.warehouse.modelToService.StagingBoardModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IStagingBoardService {
    /**
     * 孩子到齐查询
     */
    @POST("docWorkOweProd/childArriveList")
    Observable<StagingBoardListModel> stagingBoardChildList(@Body StagingBoardModelTS body);

    /**
     *订单任务板查询
     */
    @POST("docWorkOweProd/parentWorkList")
    Observable<StagingBoardListModel> stagingBoardList(@Body StagingBoardModelTS body);
}
