/*
 * Declares four methods. Complete and save both pass a plain AppBaseResponseModel, while the SKU
 * list and position detail methods each carry their own model type.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AddMovePositionDetailModel;
import com.cyvovan.warehouse.model.AddMovePositionSkuListModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface IAddMovePosition {

    void completeMovePosition(AppBaseResponseModel data);

    void getSkuList(AddMovePositionSkuListModel data);

    void getMovePositionDetail(AddMovePositionDetailModel data);

    void saveMovePosition(AppBaseResponseModel data);
}
