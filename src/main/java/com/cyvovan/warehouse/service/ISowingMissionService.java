/*
 * Declares the Retrofit calls for sowing-based picking: fetching the SKUs waiting to be picked,
 * fetching customer data for a request, and completing the pick.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.CompleteSowingDetailModel;
import com.cyvovan.warehouse.model.SowingMissionCustomerListModel;
import com.cyvovan.warehouse.model.SowingMissionSkuListModel;
import com.cyvovan.warehouse.modelToService.CompleteSowingDetailModelTS;
import com.cyvovan.warehouse.modelToService.SowingMissionCustomerListModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * getSowingMissionSkuList posts with no body. Completion returns its own detail model rather than
 * AppBaseResponseModel, which the other completion calls in these services use.
 */
public interface ISowingMissionService {
    /**
     * 获取播种任务拣货live
     */
    @POST("sow/pick/get/waitSku")
    Observable<SowingMissionSkuListModel> getSowingMissionSkuList();

    /**
     * 播种拣货任务live
     */
    @POST("sow/pick/get/Data")
    Observable<SowingMissionCustomerListModel> getSowingMissionCustomerList(@Body SowingMissionCustomerListModelTS body);


    /**
     * 完成播种拣货
     */
    @POST("sow/pick/complete")
    Observable<CompleteSowingDetailModel> completeSowingDetail(@Body CompleteSowingDetailModelTS body);
}
