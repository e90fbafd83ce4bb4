package com.cyvovan.warehouse.modelToService;

/**
 * A blank field is left unset, so it is not sent.
 */
public class StockSearchDataTS {
    /**
     * 库位
     */
    private String location;
    /**
     * sku
     */
    private String sku;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
