/*
 * Contract for requesting the mission list from a given base url with a request model.
 */
package com.cyvovan.warehouse.Warehouse.HaiOuPickMissionPresenter;

import com.cyvovan.warehouse.modelToService.HaiOuPickMissionModelTS;

import retrofit2.http.Body;

public interface IHaiOuPickMissionPresenter {
    void getHaiOuPickMissionData(String url,@Body HaiOuPickMissionModelTS haiOuPickMissionModelTS);
}
