/*
 * Holds a SKU, a scanned value and an integer call type.
 */
package com.cyvovan.warehouse.modelToService;

/**
 * 拣货SKU详情Ts类
 */
public class HaiOuPickSkuDetailModelTS {

    /**
     * sku
     */
    private String sku;

    /**
     * 扫码值
     */
    private String scanValue;

    /**
     * 回调类型
     */
    private int callType;

    /**
     * Leaves callType at the int default of 0.
     */
    public HaiOuPickSkuDetailModelTS(String sku, String scanValue) {
        this.sku = sku;
        this.scanValue = scanValue;
    }

    /**
     * Order is sku then scanValue; both are strings, so a swap is not caught at compile time.
     */
    public HaiOuPickSkuDetailModelTS(String sku, String scanValue, int callType) {
        this.sku = sku;
        this.scanValue = scanValue;
        this.callType = callType;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getScanValue() {
            return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }

    /**
     * Returns 0 when no call type was given to the constructor or setter.
     */
    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
