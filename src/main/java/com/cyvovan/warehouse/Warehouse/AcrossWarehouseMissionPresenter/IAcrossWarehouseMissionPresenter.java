/*
 * Contract for requesting across-warehouse mission data; the url selects the service called.
 */
package com.cyvovan.warehouse.Warehouse.AcrossWarehouseMissionPresenter;

public interface IAcrossWarehouseMissionPresenter {
    void getAcrossWarehouseMissionData(String url);
}
