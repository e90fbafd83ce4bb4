/*
 * Callback contract for the pick mission list and a scan result.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickMissionListModel;

public interface IPickMission {
    // 获取拣货任务列表
    void getPickMissionData(PickMissionListModel pickMissionListModel);

    /**
     * The scan result comes as a generic AppBaseResponseModel, unlike the typed list model.
     */
    void getScanPickData(AppBaseResponseModel appBaseResponse);
}
