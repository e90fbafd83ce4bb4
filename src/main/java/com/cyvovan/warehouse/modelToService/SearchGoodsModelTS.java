package com.cyvovan.warehouse.modelToService;

/**
 * Sku search, and the locations of one sku.
 */
public class SearchGoodsModelTS {
    /**
     * sku
     */
    private String sku;
    /**
     * 仓库编码
     */
    private String areaCode;
    /**
     * 货主
     */
    private String customer;

    /**
     * areaCode and customer stay null.
     */
    public SearchGoodsModelTS(String sku) {
        this.sku = sku;
    }

    public SearchGoodsModelTS(String sku, String areaCode, String customer) {
        this.sku = sku;
        this.areaCode = areaCode;
        this.customer = customer;
    }
}
