/*
 * Contract for the add-move position presenter: load the SKU list, save, complete and load the
 * detail for a position. All but the list call take the same save body type.
 */
package com.cyvovan.warehouse.Warehouse.AddMovePositionPresenter;

import com.cyvovan.warehouse.modelToService.AddMoveDataTS;
import com.cyvovan.warehouse.modelToService.AddMoveDetailSaveModelTS;

public interface IAddMovePositionPresenter {
    void getAddMovePositionData(String url, AddMoveDataTS addMoveDataTS);
    void saveAddMovePositionData(String url, AddMoveDetailSaveModelTS addMoveDetailSaveModelTS);
    void completeAddMovePositionData(String url, AddMoveDetailSaveModelTS addMoveDetailSaveModelTS);
    void getAddMovePositionDetail(String url, AddMoveDetailSaveModelTS addMoveDetailSaveModelTS);
}
