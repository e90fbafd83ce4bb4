/*
 * Declares the Retrofit calls for second picking: loading the pick list and all sort codes,
 * starting a pick, updating picked SKU counts and completing the pick. Start, update and complete
 * share one request type, and getSortCodes posts with no body.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SecondPickDetailModel;
import com.cyvovan.warehouse.model.SecondPickListModel;
import com.cyvovan.warehouse.model.SecondPickWallListModel;
import com.cyvovan.warehouse.modelToService.SecondPickStartModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ISecondPickService {

    @POST("secondPick/get/pickList")
    Observable<SecondPickListModel> getSecondPickList(@Body SecondPickStartModelTS body);

    @POST("secondPick/getAllSortCode")
    Observable<SecondPickWallListModel> getSecondPickWallList();

    @POST("secondPick/complete")
    Observable<AppBaseResponseModel> completeSecondPick(@Body SecondPickStartModelTS body);


    @POST("secondPick/start")
    Observable<SecondPickDetailModel> startSecondPick(@Body SecondPickStartModelTS body);

    /**
     * Like startSecondPick, this call returns the full detail model, so each count update yields
     * refreshed detail.
     */
    @POST("secondPick/update/skuPickNum")
    Observable<SecondPickDetailModel> refreshSecondPick(@Body SecondPickStartModelTS body);
}
