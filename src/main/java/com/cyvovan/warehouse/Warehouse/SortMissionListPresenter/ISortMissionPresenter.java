/*
 * Declares the sort-mission calls: fetch the mission list and submit a scanned SKU.
 */
package com.cyvovan.warehouse.Warehouse.SortMissionListPresenter;

import com.cyvovan.warehouse.modelToService.SortMissionScanSkuModelTS;

public interface ISortMissionPresenter {
    void getSortMissionList(String serviceURL);

    void getSortMissionScanSku(String serviceURL, SortMissionScanSkuModelTS sortMissionScanSkuModelTS);
}
