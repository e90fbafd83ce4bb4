/*
 * Declares loading a patrol's detail list and submitting its completion, each posting a request
 * model to a given base url.
 */
package com.cyvovan.warehouse.Warehouse.PatrolDetailPresenter;

import com.cyvovan.warehouse.modelToService.PatrolDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.PatrolMissionListModelTS;

public interface IPatrolDetailPresenter {

    void getPatrolDetailData(String url, PatrolMissionListModelTS patrolMissionListModelTS);

    void completePatrolDetailData(String url, PatrolDetailCompleteModelTS patrolDetailCompleteModelTS);
}
