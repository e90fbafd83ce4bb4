package com.cyvovan.warehouse.modelToService;

/**
 * Return registration lookup of a scanned number.
 */
public class AddReturnBackDetailModelTS {
    /**
     * 扫码值
     */
    private String scanValue;
    /**
     * 扫码类型: 1 物流单号, 2 订单号, 3 客户单号1
     */
    private int type;
    /**
     * 货主
     */
    private String customer;

    public AddReturnBackDetailModelTS(String scanValue, int type, String customer) {
        this.scanValue = scanValue;
        this.type = type;
        this.customer = customer;
    }
}
