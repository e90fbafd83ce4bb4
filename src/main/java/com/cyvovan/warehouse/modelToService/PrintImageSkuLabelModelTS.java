/*
 * Holds a packing id and an optional vehicle type as strings.
 */
package com.cyvovan.warehouse.modelToService;

public class PrintImageSkuLabelModelTS {

    private String packingId;

    private String vehicleType;

    /**
     * Leaves vehicleType null.
     */
    public PrintImageSkuLabelModelTS(String packingId) {
        this.packingId = packingId;
    }

    /**
     * Sets both fields in the order packingId, then vehicleType; neither is checked.
     */
    public PrintImageSkuLabelModelTS(String packingId, String vehicleType) {
        this.packingId = packingId;
        this.vehicleType = vehicleType;
    }

    public String getPackingId() {
        return packingId;
    }

    public void setPackingId(String packingId) {
        this.packingId = packingId;
    }

    /**
     * Returns null unless the two-argument constructor or the setter supplied a value.
     */
    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
