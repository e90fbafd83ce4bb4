/*
 * Holds document and sku details for a scan record, set only through its two constructors. No
 * getters or setters are declared, so the values stay as they were set at construction.
 */
package com.cyvovan.warehouse.modelToService;

public class SuperScanInfoModelTS {
    private String documentId;
    private String documentClassify;
    private String sku;
    private String logNode;

    public SuperScanInfoModelTS(String documentId, String documentClassify, String sku, String logNode) {
        this.documentId = documentId;
        this.documentClassify = documentClassify;
        this.sku = sku;
        this.logNode = logNode;
    }

    private String skuName;

    /**
     * Leaves documentId null, and skuName is set by neither constructor, so it stays null in both.
     */
    public SuperScanInfoModelTS(String documentClassify, String sku, String logNode) {
        this.documentClassify = documentClassify;
        this.sku = sku;
        this.logNode = logNode;
    }

}
