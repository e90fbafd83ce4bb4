/*
 * Contract for submitting a patrol mission to the server at a given base URL.
 */
package com.cyvovan.warehouse.Warehouse.AddPatrolMissionPresenter;

import com.cyvovan.warehouse.modelToService.AddPatrolMissionModelTs;

public interface IAddPatrolMissionPresenter {
    void addPatrolMission(String url, AddPatrolMissionModelTs model);
}
