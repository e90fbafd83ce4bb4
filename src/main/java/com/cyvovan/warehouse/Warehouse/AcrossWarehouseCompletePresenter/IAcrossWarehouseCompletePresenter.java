/*
 * Contract for requesting a wave's completed sowing list from a given server base URL.
 */
package com.cyvovan.warehouse.Warehouse.AcrossWarehouseCompletePresenter;

import retrofit2.http.Path;

public interface IAcrossWarehouseCompletePresenter {
    void acrossWarehouseCompleteDetail(String wmsUrl, @Path("waveId") String waveId);
}
