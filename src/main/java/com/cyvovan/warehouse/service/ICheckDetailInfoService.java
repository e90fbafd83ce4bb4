/*
 * Retrofit declarations for inventory check detail: fetch the detail list, submit results, scan a
 * location and SKU, and submit a location or a single code under onlyCodeInvCheck/. The last three
 * calls share one body type, so one request object can be reused for scanning, location submission
 * and code submission.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CheckDetailInfoModel;
import com.cyvovan.warehouse.model.CheckDetailInfoPositionAndSkuModel;
import com.cyvovan.warehouse.model.CheckSingleCodeLocationModel;
import com.cyvovan.warehouse.modelToService.CheckDetailInfoModelTS;
import com.cyvovan.warehouse.modelToService.CheckDetailInfoSubmitModelTS;
import com.cyvovan.warehouse.modelToService.CheckSingleCodeSubmitSingleModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ICheckDetailInfoService {
    @POST("invCheck/getDetailList")
    Observable<CheckDetailInfoModel> getCheckDetailInfoData(@Body CheckDetailInfoModelTS body);

    @POST("invCheck/submit")
    Observable<AppBaseResponseModel> submitCheckDetailInfoData(@Body CheckDetailInfoSubmitModelTS body);

    /**
     * This call goes to invCheck/, not onlyCodeInvCheck/, even though it takes the single-code
     * body type.
     */
    @POST("invCheck/scanLocationAndSku")
    Observable<CheckDetailInfoPositionAndSkuModel> checkAlreadyInfoData(@Body CheckSingleCodeSubmitSingleModelTS body);

    @POST("onlyCodeInvCheck/submitLocation")
    Observable<CheckSingleCodeLocationModel> submitLocationInfoData(@Body CheckSingleCodeSubmitSingleModelTS body);

    @POST("onlyCodeInvCheck/submitOnlyCode")
    Observable<AppBaseResponseModel> submitSingleCodeInfoData(@Body CheckSingleCodeSubmitSingleModelTS body);
}
