package com.cyvovan.warehouse.modelToService;

/**
 * Print request of a staged order.
 */
public class OrderStagingPrintModelTS {
    /**
     * 订单id
     */
    private String id;

    public OrderStagingPrintModelTS(String id) {
        this.id = id;
    }
}
