/*
 * Contract for requesting a wave's across-warehouse detail from a given server base URL.
 */
package com.cyvovan.warehouse.Warehouse.AcrossWarehouseDetailPresenter;

import retrofit2.http.Path;

public interface IAcrossWarehouseDetailPresenter {

    void getAcrossWarehouseDetailData(String wmsUrl, @Path("waveId") String waveId);
}
