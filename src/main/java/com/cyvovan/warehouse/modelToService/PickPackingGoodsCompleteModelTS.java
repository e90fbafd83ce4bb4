package com.cyvovan.warehouse.modelToService;

/**
 * Completes picking of one sku. onlyCode is empty except for unique-code submits.
 */
public class PickPackingGoodsCompleteModelTS {
    /**
     * 订单id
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
     * 唯一码
     */
    private String onlyCode;

    public PickPackingGoodsCompleteModelTS(String id, String location, String sku, String pickingNum, String onlyCode) {
        this.id = id;
        this.location = location;
        this.sku = sku;
        this.pickingNum = pickingNum;
        this.onlyCode = onlyCode;
    }
}
