/*
 * Callback contract for sowing: the SKU list, customer list and completion each arrive in a
 * dedicated model, and no generic base response is used here.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.CompleteSowingDetailModel;
import com.cyvovan.warehouse.model.SowingMissionCustomerListModel;
import com.cyvovan.warehouse.model.SowingMissionSkuListModel;

public interface ISowingMission {
    // 获取sku列表
    void getSowingSkuList(SowingMissionSkuListModel obj);

    // 获取客户列表
    void getSowingCustomerList(SowingMissionCustomerListModel obj);

    // 完成播种任务
    void completeSowing(CompleteSowingDetailModel obj);
}
