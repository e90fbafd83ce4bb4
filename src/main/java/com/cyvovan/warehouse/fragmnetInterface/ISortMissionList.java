/*
 * Callback contract for sorting missions: the mission list and the check result for a scanned SKU
 * each have their own model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.SortMissionListModel;
import com.cyvovan.warehouse.model.SortMissionScanSkuModel;

public interface ISortMissionList {
    // 获取分拣任务列表
    void getSortMissionList(SortMissionListModel sortMissionList);

    // 获取扫描完商品数据是否正确
    void getSortMissionScanSku(SortMissionScanSkuModel sortMissionScanSkuModel);
}
