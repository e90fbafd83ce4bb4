/*
 * Holds one sowing detail: an id, a finished pick number as a double, an order id, a SKU id and an
 * int SKU category. It can be created empty for the setters or fully filled through the
 * five-argument constructor.
 */
package com.cyvovan.warehouse.modelToService;

public class CompleteSowingDetailModelTS {
    /**
     * Leaves finishPickNum and skuCategory at 0 and the strings null.
     */
    public CompleteSowingDetailModelTS() {
    }

    private String id;
    /**
     * A double, so fractional amounts such as 1.5 fit. Values like 0.1 are not stored exactly in
     * binary floating point.
     */
    private double finishPickNum;
    private String orderId;
    private String skuId;

    /**
     * skuCategory is an int here, whereas AcrossWarehouseCustomerModelTS keeps a field of the same
     * name as a String.
     */
    public CompleteSowingDetailModelTS(String id, double finishPickNum, String orderId, String skuId, int skuCategory) {
        this.id = id;
        this.finishPickNum = finishPickNum;
        this.orderId = orderId;
        this.skuId = skuId;
        this.skuCategory = skuCategory;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getFinishPickNum() {
        return finishPickNum;
    }

    public void setFinishPickNum(double finishPickNum) {
        this.finishPickNum = finishPickNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getSkuCategory() {
        return skuCategory;
    }

    public void setSkuCategory(int skuCategory) {
        this.skuCategory = skuCategory;
    }

    private int skuCategory;
}
