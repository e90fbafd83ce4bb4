/*
 * Mutable holder of four strings for one sorting line, a shop id, sku, picking number and
 * location, all null until set through setters.
 */
package com.cyvovan.warehouse.modelToService;

public class SortSkuDetailModelTS {
    private String shopId; //分拣单 Id
    private String sku;
    /**
     * The picking number is kept as text; nothing here parses or validates it.
     */
    private String pickingNum;
    private String location;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPickingNum() {
        return pickingNum;
    }

    public void setPickingNum(String pickingNum) {
        this.pickingNum = pickingNum;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
