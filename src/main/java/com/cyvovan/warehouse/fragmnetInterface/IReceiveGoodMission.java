/*
 * One callback that receives the receiving mission list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.ReceiveGoodMissionModel;

public interface IReceiveGoodMission {
    // 获取收货任务列表
    void getReceiveGoodMission(ReceiveGoodMissionModel receiveGoodMissionModel);
}
