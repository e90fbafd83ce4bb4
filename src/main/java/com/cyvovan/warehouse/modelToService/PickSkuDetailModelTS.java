package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared; fields stay null until their setters run.
 */
public class PickSkuDetailModelTS {
    /**
     * 拣货任务id
     */
    private String id;
    /**
     * 库位
     */
    private String location;
    /**
     * sku
     */
    private String sku;
    /**
     * 拣货数量
     */
    private String pickingNum;
    /**
     * 用户id
     */
    private String userId;

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setPickingNum(String pickingNum) {
        this.pickingNum = pickingNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
