/*
 * Declares one request that loads the patrol mission list from a given base url.
 */
package com.cyvovan.warehouse.Warehouse.PatrolMissionPresenter;

import com.cyvovan.warehouse.modelToService.PatrolMissionListModelTS;

public interface IPatrolMissionPresenter {

    void getPatrolMissionData(String url, PatrolMissionListModelTS patrolMissionListModelTS);
}
