package com.cyvovan.warehouse.modelToService;

/**
 * Location list, and completion, of one order.
 */
public class PickPackingPositionModelTS {
    /**
     * 订单id
     */
    private String id;

    public PickPackingPositionModelTS(String id) {
        this.id = id;
    }
}
