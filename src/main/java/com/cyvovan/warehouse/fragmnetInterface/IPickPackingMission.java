/*
 * One callback that receives the pick packing mission model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.PickPackingMissionModel;

public interface IPickPackingMission {
    // 获取手持拣货具体数据
    void getPickPackingMissionData(PickPackingMissionModel obj);
}
