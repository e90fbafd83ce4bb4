/*
 * Declares the three calls a sort-SKU screen makes: load the list, submit a detail and close a
 * lamp detail, each sent to a given address.
 */
package com.cyvovan.warehouse.Warehouse.SortSkuListPresenter;

import com.cyvovan.warehouse.modelToService.SortSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.SortSkuListModelTS;

public interface ISortSkuListPresenter {

    void getSortSkuListData(String skuLampDetailIP, SortSkuListModelTS skuListModelTS);
    void submitSkuDetailData(String skuLampDetailIP, SortSkuDetailModelTS sortSkuDetailModelTS);
    void closeSortSkuLampDetail(String skuLampDetailIP, SortSkuListModelTS sortSkuListModelTS);
}
