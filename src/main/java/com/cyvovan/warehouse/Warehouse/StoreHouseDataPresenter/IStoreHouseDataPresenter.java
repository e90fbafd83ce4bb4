/*
 * Contract for posting a storehouse data request to a given url.
 */
package com.cyvovan.warehouse.Warehouse.StoreHouseDataPresenter;

import com.cyvovan.warehouse.modelToService.StoreHouseDataModelTs;

public interface IStoreHouseDataPresenter {
    void getStoreHouseData(String url, StoreHouseDataModelTs jsonData);
}
