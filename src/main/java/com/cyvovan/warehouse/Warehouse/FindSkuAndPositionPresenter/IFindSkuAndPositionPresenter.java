/*
 * Contract for the two lookups; each takes the endpoint url and the request model and returns
 * nothing, since results reach the view.
 */
package com.cyvovan.warehouse.Warehouse.FindSkuAndPositionPresenter;

import com.cyvovan.warehouse.modelToService.FindSkuAndPositionModelTS;

public interface IFindSkuAndPositionPresenter {
    void searchSkuData(String url, FindSkuAndPositionModelTS findSkuAndPositionModelTS);
    void searchPositionData(String url, FindSkuAndPositionModelTS findSkuAndPositionModelTS);
}
