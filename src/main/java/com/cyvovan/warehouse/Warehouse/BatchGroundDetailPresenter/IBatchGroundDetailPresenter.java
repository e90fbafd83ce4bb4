/*
 * Contract for requesting batch ground detail with a GroundDetailModelTS body from a caller-chosen
 * url.
 */
package com.cyvovan.warehouse.Warehouse.BatchGroundDetailPresenter;

import com.cyvovan.warehouse.modelToService.GroundDetailModelTS;

public interface IBatchGroundDetailPresenter {

    void getBatchGroundDetailData(String url, GroundDetailModelTS groundDetailModelTS);

}
