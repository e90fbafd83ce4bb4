/*
 * Retrofit declarations for location-based move calls: fetch the SKU list, fetch detail, save a
 * task and complete it. The save, complete and detail calls all take the same body type. The SKU
 * list call takes the same body type as the move-list service.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AddMovePositionDetailModel;
import com.cyvovan.warehouse.model.AddMovePositionSkuListModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddMoveDataTS;
import com.cyvovan.warehouse.modelToService.AddMoveDetailSaveModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IAddMovePositionService {
    @POST("inventory/getSkuList")
    Observable<AddMovePositionSkuListModel> getAddMoveSkuListData(@Body AddMoveDataTS body);

    @POST("inventory/saveTaskByLocation")
    Observable<AppBaseResponseModel> saveAddMoveSkuListData(@Body AddMoveDetailSaveModelTS body);

    /**
     * The fixed type=pda query parameter is written into the path, so it goes out with every
     * completion request and callers add nothing for it.
     */
    @POST("inventory/fulfillMoveByLocation?type=pda")
    Observable<AppBaseResponseModel> completeAddMoveSkuListData(@Body AddMoveDetailSaveModelTS body);

    @POST("inventory/getDetail")
    Observable<AddMovePositionDetailModel> getAddMovePositionDetail(@Body AddMoveDetailSaveModelTS body);
}
