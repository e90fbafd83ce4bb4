/*
 * Declares one method that hands the implementer an AddMoveListDataModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AddMoveListDataModel;

public interface IAddMoveList {

    void getAddMoveList(AddMoveListDataModel data);
}
