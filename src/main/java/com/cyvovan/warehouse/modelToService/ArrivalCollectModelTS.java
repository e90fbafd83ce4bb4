/*
 * Holds a packingId and an optional focusPortCode, both as strings, given at construction or
 * through the setters.
 */
package com.cyvovan.warehouse.modelToService;

public class ArrivalCollectModelTS {
    private String packingId;

    public String getFocusPortCode() {
        return focusPortCode;
    }

    public void setFocusPortCode(String focusPortCode) {
        this.focusPortCode = focusPortCode;
    }

    private String focusPortCode;

    public String getPackingId() {
        return packingId;
    }

    public void setPackingId(String packingId) {
        this.packingId = packingId;
    }

    /**
     * focusPortCode is left null. Only the two-argument constructor or the setter fills it.
     */
    public ArrivalCollectModelTS(String packingId) {
        this.packingId = packingId;
    }

    public ArrivalCollectModelTS(String packingId, String focusPortCode) {
        this.packingId = packingId;
        this.focusPortCode = focusPortCode;
    }
}
