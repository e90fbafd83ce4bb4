/*
 * Declares one call that requests the replenish mission list from a url, given a
 * ReplenishMissionListModelTS.
 */
package com.cyvovan.warehouse.Warehouse.ReplenishMissionPresenter;

import com.cyvovan.warehouse.modelToService.ReplenishMissionListModelTS;

public interface IReplenishMissionPresenter {
    void getReplenishMissionList(String url, ReplenishMissionListModelTS replenishMissionModel);
}
