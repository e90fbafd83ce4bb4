/*
 * Contract for loading home page settings and the warehouse list, and for submitting a warehouse
 * change.
 */
package com.cyvovan.warehouse.Warehouse.HomePageSettingPresenter;

import com.cyvovan.warehouse.modelToService.ChangeWarehouseModelTS;

public interface IHomePageSettingPresenter {
    void getHomePageSettingData(String url);
    void changeWarehouseData(String url);
    void submitWarehouseChange(String url, ChangeWarehouseModelTS changeWarehouseModelTS);
}
