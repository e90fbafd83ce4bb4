/*
 * Callback contract for a pick position: the position data in its own model, and the submit-all
 * result as AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickPackingPositionModel;

public interface IPickPackingPosition {
    // 获取拣货点位具体数据
    void getPickPackingPosition(PickPackingPositionModel obj);

    // 获取数量完善后提交返回的结果
    void completeAllPickMission(AppBaseResponseModel appBaseResponseModel);
}
