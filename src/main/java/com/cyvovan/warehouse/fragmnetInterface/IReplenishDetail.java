/*
 * Callback contract for a replenish subtask: detail data in its own model, and the pick-done and
 * shelving-done results as AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReplenishDetailModel;

public interface IReplenishDetail {
    // 获取补货子任务的具体数据
    void getReplenishDetail(ReplenishDetailModel replenishDetailModel);

    // 拣货完成
    void completePickAdd(AppBaseResponseModel appBaseResponse);

    // 上架完成
    void completeAddMission(AppBaseResponseModel appBaseResponse);
}
