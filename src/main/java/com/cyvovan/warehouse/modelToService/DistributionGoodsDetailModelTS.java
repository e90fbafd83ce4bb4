/*
 * Holds a workOrderCode and an optional packingId. Both are set at construction or through the
 * setters.
 */
package com.cyvovan.warehouse.modelToService;

public class DistributionGoodsDetailModelTS {
    private String workOrderCode;

    /**
     * packingId stays null unless the two-argument constructor or setPackingId supplies it.
     */
    public DistributionGoodsDetailModelTS(String workOrderCode) {
        this.workOrderCode = workOrderCode;
    }

    public DistributionGoodsDetailModelTS(String workOrderCode, String packingId) {
        this.workOrderCode = workOrderCode;
        this.packingId = packingId;
    }


    public String getWorkOrderCode() {
        return workOrderCode;
    }

    public void setWorkOrderCode(String workOrderCode) {
        this.workOrderCode = workOrderCode;
    }
    public String getPackingId() {
        return packingId;
    }

    public void setPackingId(String packingId) {
        this.packingId = packingId;
    }

    private String packingId;
}
