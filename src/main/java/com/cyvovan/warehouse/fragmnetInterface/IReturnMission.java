/*
 * One callback that receives the return mission list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.ReturnMissionListModel;

public interface IReturnMission {
    // 获取退货任务列表
    void getReturnMissionList(ReturnMissionListModel model);
}
