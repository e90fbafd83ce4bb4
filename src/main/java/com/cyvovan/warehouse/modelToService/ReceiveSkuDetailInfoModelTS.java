/*
 * Request body naming one sku under one receiving task, optionally narrowed by a second customer
 * number; only the two constructors set its fields.
 */
package com.cyvovan.warehouse.modelToService;

/**
 * Receiving detail of one sku.
 */
public class ReceiveSkuDetailInfoModelTS {
    /**
     * sku
     */
    private String sku;
    /**
     * 任务单id
     */
    private String asnId;
    /**
     * 客户单号2
     */
    private String customerAsnno2;

    /**
     * customerAsnno2 stays null.
     */
    public ReceiveSkuDetailInfoModelTS(String sku, String asnId) {
        this.sku = sku;
        this.asnId = asnId;
    }

    public ReceiveSkuDetailInfoModelTS(String sku, String asnId, String customerAsnno2) {
        this.sku = sku;
        this.asnId = asnId;
        this.customerAsnno2 = customerAsnno2;
    }
}
