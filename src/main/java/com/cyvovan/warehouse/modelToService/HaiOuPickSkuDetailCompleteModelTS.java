/*
 * Holds one picked line: an order detail id, a location, a SKU and the picked quantity, all set
 * together by the only constructor.
 */
package com.cyvovan.warehouse.modelToService;

/**
 * 拣货完成SKU
 */
public class HaiOuPickSkuDetailCompleteModelTS {

    /**
     * 订单明细id
     */
    private String orderDetailId;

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
     * Takes four strings in the order orderDetailId, location, sku, pickingNum, so the compiler
     * cannot catch a swap.
     */
    public HaiOuPickSkuDetailCompleteModelTS(String orderDetailId, String location, String sku, String pickingNum) {
        this.orderDetailId = orderDetailId;
        this.location = location;
        this.sku = sku;
        this.pickingNum = pickingNum;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Returns the quantity as the string given, with no parsing or range check.
     */
    public String getPickingNum() {
        return pickingNum;
    }

    public void setPickingNum(String pickingNum) {
        this.pickingNum = pickingNum;
    }
}
