package com.cyvovan.warehouse.modelToService;

/**
 * Note of a pushed (btoc) order.
 */
public class AddPushOrderRemarkModelTS {
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 备注
     */
    private String note;

    public AddPushOrderRemarkModelTS(String orderId, String note) {
        this.orderId = orderId;
        this.note = note;
    }
}
