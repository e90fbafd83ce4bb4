/*
 * One callback that receives the order offline list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.OrderOffLineListModel;

/**
 * 订单下线
 */
public interface IOrderOffLine {
    void getOrderOffLineList(OrderOffLineListModel model);
}
