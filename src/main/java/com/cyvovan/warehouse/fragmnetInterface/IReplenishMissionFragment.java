/*
 * One callback that receives the replenish mission list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.ReplenishMissionListModel;

public interface IReplenishMissionFragment {
    // 获取补货任务列表
    void getReplenishMissionList(ReplenishMissionListModel model);
}
