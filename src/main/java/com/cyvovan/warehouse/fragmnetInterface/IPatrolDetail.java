/*
 * Callback contract for one patrol, taking its detail list model and a completion result.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PatrolDetailListModel;

public interface IPatrolDetail {
    // 获取某个巡检具体数据
    void getPatrolDetail(PatrolDetailListModel patrolDetailListModel);

    /**
     * Receives the completion outcome as a generic AppBaseResponseModel.
     */
    void completePatrolDetail(AppBaseResponseModel appBaseResponseModel);
}
