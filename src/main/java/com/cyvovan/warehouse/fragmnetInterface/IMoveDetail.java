/*
 * Callback contract for a move task: detail data arrives in its own model, and completion as a
 * generic AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.MoveDetailDataModel;

public interface IMoveDetail {
    // 获取移动任务明细
    void getMoveDetailData(MoveDetailDataModel moveDetailDataModel);

    // 移动任务完成
    void completeMoveDetailData(AppBaseResponseModel appBaseResponseModel);
}
