/*
 * Retrofit declarations for four inventory-move POST calls: fetch detail, fetch a count, save a
 * task and complete a move. The save and complete calls take the same body type and share a
 * response model, so one request object can be built once and sent to either. The count call has
 * its own body and response types.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AddMoveDetailCountModel;
import com.cyvovan.warehouse.model.AddMoveDetailModel;
import com.cyvovan.warehouse.model.AddMoveDetailResultModel;
import com.cyvovan.warehouse.modelToService.AddMoveDetailCountModelTS;
import com.cyvovan.warehouse.modelToService.AddMoveDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IAddMoveDetailService {

    @POST("inventory/getDetail")
    Observable<AddMoveDetailModel> getAddMoveDetailData(@Body MoveDetailModelTS body);

    @POST("inventory/saveTask")
    Observable<AddMoveDetailResultModel> saveMoveMissionData(@Body AddMoveDetailSaveModelTS body);

    @POST("inventory/pdaFulfillMove")
    Observable<AddMoveDetailResultModel> completeMoveMissionData(@Body AddMoveDetailSaveModelTS body);

    @POST("inventory/getNum")
    Observable<AddMoveDetailCountModel> getMoveDetailCountData(@Body AddMoveDetailCountModelTS body);

}
