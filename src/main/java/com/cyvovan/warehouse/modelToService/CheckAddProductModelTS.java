package com.cyvovan.warehouse.modelToService;

/**
 * Adds a unique code found during a stock check.
 */
public class CheckAddProductModelTS {
    /**
     * 盘点单id
     */
    private String checkId;
    /**
     * 库位
     */
    private String location;
    /**
     * sku
     */
    private String sku;
    /**
     * 唯一码
     */
    private String onlyCode;
    /**
     * 货主
     */
    private String customer;

    public CheckAddProductModelTS(String checkId, String location, String sku, String onlyCode, String customer) {
        this.checkId = checkId;
        this.location = location;
        this.sku = sku;
        this.onlyCode = onlyCode;
        this.customer = customer;
    }
}
