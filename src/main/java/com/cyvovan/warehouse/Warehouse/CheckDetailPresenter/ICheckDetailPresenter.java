/*
 * Declares the two check-detail requests a view can start, each addressed by server url; the
 * second also carries a mission body.
 */
package com.cyvovan.warehouse.Warehouse.CheckDetailPresenter;

import com.cyvovan.warehouse.modelToService.AddCheckDetailMissionModelTS;

import retrofit2.http.Body;

public interface ICheckDetailPresenter {

    void checkDetailData(String url);

    /**
     * The body object is passed unchanged to the service method of the same name.
     */
    void addCheckDetailMission(String url, @Body AddCheckDetailMissionModelTS addCheckDetailMissionModelTS);

}
