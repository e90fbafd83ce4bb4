/*
 * Declares the presenter calls that load a move task's details and complete that task, each taking
 * a host URL and the same MoveDetailModelTS request model.
 */
package com.cyvovan.warehouse.Warehouse.TwoMoveDetailPresenter;

import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;

import retrofit2.http.Body;

public interface ITwoMoveDetailPresenter {
    /**
     * 获取移库任务详情数据
     * @param hostUrl
     * @param moveDetailModelTS
     */
    void getTwoMoveDetailData(String hostUrl, @Body MoveDetailModelTS moveDetailModelTS);

    /**
     * 完成移库任务
     * @param hostUrl
     * @param moveDetailModelTS
     */
    void completeTwoMoveDetailData(String hostUrl, @Body MoveDetailModelTS moveDetailModelTS);
}
