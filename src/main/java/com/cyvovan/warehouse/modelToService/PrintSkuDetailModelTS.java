/*
 * Holds a scanned value, a SKU id and a string of order detail ids.
 */
package com.cyvovan.warehouse.modelToService;

/**
 * 打印sku明细
 */
public class PrintSkuDetailModelTS {

    private String scanValue;
    private String skuId;
    private String orderDetailIds;

    /**
     * The argument, named id, is stored as scanValue; skuId and orderDetailIds stay null.
     */
    public PrintSkuDetailModelTS(String id) {
        scanValue = id;
    }

    /**
     * The third argument, orderDetailId, is stored in orderDetailIds and read back through
     * getOrderDetailIds.
     */
    public PrintSkuDetailModelTS(String scanValue, String skuId, String orderDetailId) {
        this.scanValue = scanValue;
        this.skuId = skuId;
        this.orderDetailIds = orderDetailId;
    }

    public String getScanValue() {
        return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getOrderDetailIds() {
        return orderDetailIds;
    }

    public void setOrderDetailIds(String orderDetailIds) {
        this.orderDetailIds = orderDetailIds;
    }
}
