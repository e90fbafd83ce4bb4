/*
 * One callback that hands a HaiOuPickMissionListModel to its implementer.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.HaiOuPickMissionListModel;

public interface IHaiOuPickMission {
    // 获取捡货任务具体数据
    void getHaiOuPickMissionData(HaiOuPickMissionListModel missionListModel);
}
