package com.cyvovan.warehouse.modelToService;

/**
 * Carries the scanned text as location for both the sku and the location lookups.
 */
public class FindSkuAndPositionModelTS {
    /**
     * 库位
     */
    private String location;

    public void setLocation(String location) {
        this.location = location;
    }
}
