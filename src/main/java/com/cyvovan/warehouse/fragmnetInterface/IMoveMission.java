/*
 * One callback that receives the move mission list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.MoveMissionDataModel;

public interface IMoveMission {
    // 获取移动任务列表
    void getMoveMissionData(MoveMissionDataModel moveMissionDataModel);
}
