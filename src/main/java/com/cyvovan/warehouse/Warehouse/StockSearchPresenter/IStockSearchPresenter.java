/*
 * Contract for posting a stock search request to a given url.
 */
package com.cyvovan.warehouse.Warehouse.StockSearchPresenter;

import com.cyvovan.warehouse.modelToService.StockSearchDataTS;

public interface IStockSearchPresenter {
    void getStockSearchData(String url, StockSearchDataTS jsonData);
}
