package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared; sku stays null until setSku runs.
 */
public class SortSkuListModelTS {
    /**
     * sku
     */
    private String sku;

    public void setSku(String sku) {
        this.sku = sku;
    }
}
