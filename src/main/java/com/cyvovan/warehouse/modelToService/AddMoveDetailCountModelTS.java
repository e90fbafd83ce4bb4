package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared; every field stays null until its setter runs.
 */
public class AddMoveDetailCountModelTS {
    /**
     * 原始库位
     */
    private String originalLocation;
    /**
     * sku
     */
    private String sku;
    /**
     * 移库单id
     */
    private String operationId;
    /**
     * 货主
     */
    private String customer;

    public void setOriginalLocation(String originalLocation) {
        this.originalLocation = originalLocation;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }
}
