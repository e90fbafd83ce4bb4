package com.cyvovan.warehouse.modelToService;

/**
 * Sku or ERP code scanned on a return, looked up under one customer.
 */
public class ReturnBackSkuDetailModelTS {
    /**
     * 扫码值
     */
    private String scanValue;
    /**
     * 货主
     */
    private String customer;

    public ReturnBackSkuDetailModelTS(String scanValue, String customer) {
        this.scanValue = scanValue;
        this.customer = customer;
    }
}
