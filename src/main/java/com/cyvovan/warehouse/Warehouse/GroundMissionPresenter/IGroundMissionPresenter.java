/*
 * Contract for requesting ground-mission data from a base url, through either the standard or the
 * HaiOu service call.
 */
package com.cyvovan.warehouse.Warehouse.GroundMissionPresenter;

import com.cyvovan.warehouse.modelToService.GroundMissionModelTS;

public interface IGroundMissionPresenter {

    void getGroundMissionData(String url, GroundMissionModelTS groundMissionModelTS);
    void getHaiOuGroundMissionData(String url, GroundMissionModelTS groundMissionModelTS);

}
