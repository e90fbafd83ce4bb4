/*
 * Callback contract through which an implementer receives loaded two-move detail data and the base
 * response passed on completion.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TwoMoveDetailDataModel;

public interface ITwoMoveDetail {
    void getTwoMoveDetailData(TwoMoveDetailDataModel twoMoveDetailDataModel);
    void completeTwoMoveDetailData(AppBaseResponseModel appBaseResponseModel);
}
