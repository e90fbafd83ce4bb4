/*
 * Declares one method that hands the implementer a GroundMissionDataModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.GroundMissionDataModel;

public interface IGroundMission {
    void getGroundMissionData(GroundMissionDataModel data);
}
