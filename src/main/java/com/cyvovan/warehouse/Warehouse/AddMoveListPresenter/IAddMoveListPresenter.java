/*
 * Contract for loading the add-move list for a request body.
 */
package com.cyvovan.warehouse.Warehouse.AddMoveListPresenter;

import com.cyvovan.warehouse.modelToService.AddMoveDataTS;

public interface IAddMoveListPresenter {
    void getAddMoveListData(String url, AddMoveDataTS addMoveDataTS);
}
