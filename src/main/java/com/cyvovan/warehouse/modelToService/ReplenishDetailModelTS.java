/*
 * Mutable holder of six strings, five of them about a replenish step, which are all null until set
 * through setters after the implicit no-argument constructor.
 */
package com.cyvovan.warehouse.modelToService;

public class ReplenishDetailModelTS {
    private String skuId;
    private String pickUpLocation;
    /**
     * This count and replenishNum below are kept as text; nothing here adds, compares or validates
     * them, so a non-numeric value is stored unchanged.
     */
    private String alreadyReplenishNum;
    private String replenishNum;
    private String replenishLocation;
    /**
     * Identifier of the record itself, separate from skuId; it has no constructor of its own.
     */
    private String id;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public String getAlreadyReplenishNum() {
        return alreadyReplenishNum;
    }

    public void setAlreadyReplenishNum(String alreadyReplenishNum) {
        this.alreadyReplenishNum = alreadyReplenishNum;
    }

    public String getReplenishNum() {
        return replenishNum;
    }

    public void setReplenishNum(String replenishNum) {
        this.replenishNum = replenishNum;
    }

    public String getReplenishLocation() {
        return replenishLocation;
    }

    public void setReplenishLocation(String replenishLocation) {
        this.replenishLocation = replenishLocation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
