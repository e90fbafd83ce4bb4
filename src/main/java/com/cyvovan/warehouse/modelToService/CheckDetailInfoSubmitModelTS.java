package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared. An existing line is sent by checkDetailId; a new line by checkId,
 * location and sku.
 */
public class CheckDetailInfoSubmitModelTS {
    /**
     * 盘点单id
     */
    private String checkId;
    /**
     * 盘点明细id
     */
    private String checkDetailId;
    /**
     * 库位
     */
    private String location;
    /**
     * sku
     */
    private String sku;
    /**
     * 盘点数量
     */
    private String checkNum;

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public void setCheckDetailId(String checkDetailId) {
        this.checkDetailId = checkDetailId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }
}
