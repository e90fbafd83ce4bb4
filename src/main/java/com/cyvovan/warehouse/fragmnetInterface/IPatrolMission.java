/*
 * One callback that receives the patrol mission list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.PatrolMissionListModel;

public interface IPatrolMission {
    // 获取巡检列表数据
    void getPatrolMission(PatrolMissionListModel patrolMissionListModel);
}
