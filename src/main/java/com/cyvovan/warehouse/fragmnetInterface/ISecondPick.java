/*
 * Callback contract for second picking: a wall list model, start and scan results that both use
 * SecondPickDetailModel, and a completion result as AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SecondPickDetailModel;
import com.cyvovan.warehouse.model.SecondPickWallListModel;

public interface ISecondPick {
    void getSecondPickWallList(SecondPickWallListModel model);

    void startSecondPick(SecondPickDetailModel model);

    void completeSecondPick(AppBaseResponseModel model);

    void startSecondPickScan(SecondPickDetailModel model);
}
