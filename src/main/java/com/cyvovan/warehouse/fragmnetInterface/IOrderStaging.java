/*
 * One callback that receives the order staging list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.OrderStagingListModel;

public interface IOrderStaging {
    // 订单暂存
    void getOrderStagingList(OrderStagingListModel model);
}
