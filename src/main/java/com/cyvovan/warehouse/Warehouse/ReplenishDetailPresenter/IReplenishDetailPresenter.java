/*
 * Replenishment detail contract: load a task's detail, complete its pick step, and complete the
 * whole task, whose request is the data section of a detail model.
 */
package com.cyvovan.warehouse.Warehouse.ReplenishDetailPresenter;

import com.cyvovan.warehouse.model.ReplenishDetailModel;
import com.cyvovan.warehouse.modelToService.ReplenishDetailModelTS;

public interface IReplenishDetailPresenter {
    void getReplenishDetail(String url, ReplenishDetailModelTS replenishDetailModelTS);
    void completeReplenishPick(String url, ReplenishDetailModelTS replenishDetailModelTS);
    void completeReplenishMission(String url, ReplenishDetailModel.data replenishDetailModelTS);
}
