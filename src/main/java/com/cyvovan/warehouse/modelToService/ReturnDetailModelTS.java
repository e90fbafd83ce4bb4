package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared; fields stay null until their setters run.
 */
public class ReturnDetailModelTS {
    /**
     * 库位
     */
    private String location;
    /**
     * sku
     */
    private String sku;
    /**
     * 取消上架数量
     */
    private String putawayNum;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setPutawayNum(String putawayNum) {
        this.putawayNum = putawayNum;
    }
}
