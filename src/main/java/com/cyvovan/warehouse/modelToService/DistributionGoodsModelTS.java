/*
 * Wraps a single scanned value, set at construction and replaceable through the setter.
 */
package com.cyvovan.warehouse.modelToService;

public class DistributionGoodsModelTS {
    private String scanValue;

    public DistributionGoodsModelTS(String scanValue) {
        this.scanValue = scanValue;
    }

    public String getScanValue() {
        return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }
}
