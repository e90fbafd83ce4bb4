package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared; both fields stay null until their setters run.
 */
public class BindLabelModelTS {
    /**
     * 电子标签
     */
    private String location;
    /**
     * 门店代码
     */
    private String shopId;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
