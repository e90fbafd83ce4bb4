/*
 * Declares loading the pick mission list and submitting a pick scan, both posting the same
 * PickMissionModelTS body.
 */
package com.cyvovan.warehouse.Warehouse.PickMissionPresenter;

import com.cyvovan.warehouse.modelToService.PickMissionModelTS;

import retrofit2.http.Body;

public interface IPickMissionPresenter {

    void getPickMissionData(String url, @Body PickMissionModelTS pickMissionModelTS);

    void getScanPickData(String url, @Body PickMissionModelTS pickMissionModelTS);
}
