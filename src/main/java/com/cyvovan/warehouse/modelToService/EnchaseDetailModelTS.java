/*
 * Wraps a single packingId string, set through the constructor and changeable through the setter.
 */
package com.cyvovan.warehouse.modelToService;

public class EnchaseDetailModelTS {
    private String packingId;

    public EnchaseDetailModelTS(String packingId) {
        this.packingId = packingId;
    }

    public String getPackingId() {
        return packingId;
    }

    public void setPackingId(String packingId) {
        this.packingId = packingId;
    }
}
