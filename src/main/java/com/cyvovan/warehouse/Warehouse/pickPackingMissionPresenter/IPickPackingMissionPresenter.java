/*
 * Declares the one call a pick-packing mission screen makes to request mission data from a base
 * URL.
 */
package com.cyvovan.warehouse.Warehouse.pickPackingMissionPresenter;

import com.cyvovan.warehouse.modelToService.PickPackingMissionModelTS;

import retrofit2.http.Body;

public interface IPickPackingMissionPresenter {
    //获取拣包任务信息
    void getPickPackingMissionData(String URL, @Body PickPackingMissionModelTS pickPackingMissionModelTS);
}
