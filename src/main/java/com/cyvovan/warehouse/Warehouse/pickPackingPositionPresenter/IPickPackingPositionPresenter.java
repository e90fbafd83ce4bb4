/*
 * Declares the two calls a pick-packing position screen makes, each against a given base URL: one
 * loads position data and one marks every pick of the order complete.
 */
package com.cyvovan.warehouse.Warehouse.pickPackingPositionPresenter;

import com.cyvovan.warehouse.modelToService.PickPackingPositionModelTS;

import retrofit2.http.Body;

public interface IPickPackingPositionPresenter {

    //获取拣包任务信息
    void getPickPackingPositionData(String URL, @Body PickPackingPositionModelTS pickPackingPositionModelTS);

    //完成该拣包单所有拣货
    void completeAllPickMission(String URL, @Body PickPackingPositionModelTS pickPackingPositionModelTS);
}
