/*
 * Contract for the move-detail presenter: fetch the detail, fetch the use count, save, and
 * complete, each aimed at the service for the given url. Save and complete take the same request
 * body type.
 */
package com.cyvovan.warehouse.Warehouse.AddMoveDetailPresenter;

import com.cyvovan.warehouse.modelToService.AddMoveDetailCountModelTS;
import com.cyvovan.warehouse.modelToService.AddMoveDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;

import retrofit2.http.Body;

public interface IAddMoveDetailPresenter {
    void getMoveDetailData(String url, @Body MoveDetailModelTS moveDetailModelTS);
    void completeMoveDetailData(String url, @Body AddMoveDetailSaveModelTS addMoveDetailSaveModelTS);
    void getMoveDetailUseCountData(String url, @Body AddMoveDetailCountModelTS addMoveDetailCountModelTS);
    void saveAddMoveDetailData(String url, @Body AddMoveDetailSaveModelTS addMoveDetailSaveModelTS);
}
