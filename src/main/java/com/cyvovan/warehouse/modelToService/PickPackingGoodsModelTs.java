package com.cyvovan.warehouse.modelToService;

/**
 * Goods list of one order at one location.
 */
public class PickPackingGoodsModelTs {
    /**
     * 订单id
     */
    private String id;
    /**
     * 库位
     */
    private String location;

    public PickPackingGoodsModelTs(String id, String location) {
        this.id = id;
        this.location = location;
    }
}
