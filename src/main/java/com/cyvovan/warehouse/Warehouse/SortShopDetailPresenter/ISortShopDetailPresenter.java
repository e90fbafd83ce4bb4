/*
 * Declares loading a shop's sort detail and completing it, both sending the same request model
 * type.
 */
package com.cyvovan.warehouse.Warehouse.SortShopDetailPresenter;

import com.cyvovan.warehouse.modelToService.SortShopDetailModelTS;

public interface ISortShopDetailPresenter {
    void getSortShopDetailData(String serviceURL, SortShopDetailModelTS sortShopDetailModelTS);

    void completeSortShopDetail(String serviceURL, SortShopDetailModelTS sortShopDetailModelTS);
}
