/*
 * One callback; the implementer receives the HaiOuReceiveGoodMissionModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.HaiOuReceiveGoodMissionModel;

public interface IHaiOuReceiveGoodMission {
    // 获取收货任务具体信息
    void getReceiveGoodMission(HaiOuReceiveGoodMissionModel model);
}
