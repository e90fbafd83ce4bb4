/*
 * Holds a customer receipt number and a SKU, both set through the only constructor and changeable
 * through setters.
 */
package com.cyvovan.warehouse.modelToService;

public class HaiOuGroundSkuDetailModelTS {

    /**
     * 客户收货号
     */
    private String customerAsnno;

    /**
     * SKU
     */
    private String sku;

    /**
     * Argument order is receipt number first, then SKU; swapping them still compiles since both
     * are strings.
     */
    public HaiOuGroundSkuDetailModelTS(String customerAsnno, String sku) {
        this.customerAsnno = customerAsnno;
        this.sku = sku;
    }

    public String getCustomerAsnno() {
        return customerAsnno;
    }

    public void setCustomerAsnno(String customerAsnno) {
        this.customerAsnno = customerAsnno;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
