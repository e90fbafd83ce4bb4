package com.cyvovan.warehouse.modelToService;

/**
 * Area code lookup of one sku for a temporary goods call.
 */
public class AddTempCallGoodsAreaModelTS {
    /**
     * sku
     */
    private String sku;

    public AddTempCallGoodsAreaModelTS(String sku) {
        this.sku = sku;
    }
}
