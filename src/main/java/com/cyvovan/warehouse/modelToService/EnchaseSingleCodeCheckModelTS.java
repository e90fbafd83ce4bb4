/*
 * Holds an order detail id, a packing id and a product code stored under the name onlyCode.
 */
package com.cyvovan.warehouse.modelToService;

public class EnchaseSingleCodeCheckModelTS {
    private String orderDetailId;
    private String packingId;
    private String onlyCode;

    /**
     * Sets only orderDetailId; packingId and onlyCode stay null.
     */
    public EnchaseSingleCodeCheckModelTS(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    /**
     * The third argument, productCode, is stored in onlyCode and is read back through getOnlyCode,
     * since there is no field or getter named productCode.
     */
    public EnchaseSingleCodeCheckModelTS(String orderDetailId, String packingId, String productCode) {
        this.orderDetailId = orderDetailId;
        this.packingId = packingId;
        this.onlyCode = productCode;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getPackingId() {
        return packingId;
    }

    public void setPackingId(String packingId) {
        this.packingId = packingId;
    }

    public String getOnlyCode() {
        return onlyCode;
    }

    public void setOnlyCode(String onlyCode) {
        this.onlyCode = onlyCode;
    }
}
