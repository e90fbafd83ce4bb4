package com.cyvovan.warehouse.modelToService;

/**
 * Unique codes of one sku at one location.
 */
public class SearchOnlyCodeModelTS {
    /**
     * 库位
     */
    private String location;
    /**
     * sku
     */
    private String sku;
    /**
     * 货主
     */
    private String customer;

    public SearchOnlyCodeModelTS(String location, String sku, String customer) {
        this.location = location;
        this.sku = sku;
        this.customer = customer;
    }
}
