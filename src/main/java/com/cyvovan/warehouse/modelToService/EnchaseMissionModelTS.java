/*
 * Holds a scanned value and an optional order id; both are plain strings with no checks.
 */
package com.cyvovan.warehouse.modelToService;

public class EnchaseMissionModelTS {
    private String scanValue;
    private String orderId;

    /**
     * Leaves orderId null; use the two-argument constructor or setOrderId when an order id is
     * needed.
     */
    public EnchaseMissionModelTS(String scanValue) {
        this.scanValue = scanValue;
    }

    public EnchaseMissionModelTS(String scanValue,String orderId) {
        this.scanValue = scanValue;
        this.orderId = orderId;
    }

    public String getScanValue() {
        return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
