/*
 * Declares one method, addPatrolMission, which takes an AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface IAddPatrolMission {

    void addPatrolMission(AppBaseResponseModel data);
}
