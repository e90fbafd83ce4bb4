/*
 * Carries one carton line: wave, SKU category, cross-docking id, SKU id, carton bar code and
 * carton size as strings, plus an optional weight string and a singleCodeIs int. Three
 * constructors each add to the same six-value core, so the fields an instance holds depend on
 * which constructor built it. Field declarations are scattered among the accessors, which Java
 * allows because field order does not affect access.
 */
package com.cyvovan.warehouse.modelToService;

public class AcrossWarehouseCustomerModelTS {
    private String waveId;

    /**
     * Leaves weight null and singleCodeIs at the int default 0, so the object is indistinguishable
     * from one built with singleCodeIs 0.
     */
    public AcrossWarehouseCustomerModelTS(String waveId, String skuCategory, String crossDockingId, String skuId, String cartonBarCode, String cartonSize) {
        this.waveId = waveId;
        this.skuCategory = skuCategory;
        this.crossDockingId = crossDockingId;
        this.skuId = skuId;
        this.cartonBarCode = cartonBarCode;
        this.cartonSize = cartonSize;
    }

    /**
     * Same six values plus singleCodeIs; weight stays null.
     */
    public AcrossWarehouseCustomerModelTS(String waveId, String skuCategory, String crossDockingId, String skuId, String cartonBarCode, String cartonSize, int singleCodeIs) {
        this.waveId = waveId;
        this.skuCategory = skuCategory;
        this.crossDockingId = crossDockingId;
        this.skuId = skuId;
        this.cartonBarCode = cartonBarCode;
        this.cartonSize = cartonSize;
        this.singleCodeIs = singleCodeIs;
    }

    /**
     * Here weight comes before singleCodeIs in the argument list. All three constructors repeat
     * the same six assignments, so a new core field has to be added to each of them.
     */
    public AcrossWarehouseCustomerModelTS(String waveId, String skuCategory, String crossDockingId, String skuId, String cartonBarCode, String cartonSize, String weight, int singleCodeIs) {
        this.waveId = waveId;
        this.skuCategory = skuCategory;
        this.crossDockingId = crossDockingId;
        this.skuId = skuId;
        this.cartonBarCode = cartonBarCode;
        this.cartonSize = cartonSize;
        this.weight = weight;
        this.singleCodeIs = singleCodeIs;
    }

    public String getWaveId() {
        return waveId;
    }

    public void setWaveId(String waveId) {
        this.waveId = waveId;
    }

    public String getSkuCategory() {
        return skuCategory;
    }

    public void setSkuCategory(String skuCategory) {
        this.skuCategory = skuCategory;
    }

    /**
     * An int here would reject text values. Keeping it a String stores whatever category text is
     * passed.
     */
    private String skuCategory;

    public String getCrossDockingId() {
        return crossDockingId;
    }

    public void setCrossDockingId(String crossDockingId) {
        this.crossDockingId = crossDockingId;
    }

    private String crossDockingId;


    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    private String skuId;

    public String getCartonBarCode() {
        return cartonBarCode;
    }

    public void setCartonBarCode(String cartonBarCode) {
        this.cartonBarCode = cartonBarCode;
    }

    public String getCartonSize() {
        return cartonSize;
    }

    public void setCartonSize(String cartonSize) {
        this.cartonSize = cartonSize;
    }

    private String cartonBarCode;

    private String cartonSize;

    public int getSingleCodeIs() {
        return singleCodeIs;
    }

    public void setSingleCodeIs(int singleCodeIs) {
        this.singleCodeIs = singleCodeIs;
    }

    /**
     * Stays 0 unless it is set by the seven- or eight-argument constructor or by the setter.
     */
    private int singleCodeIs;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Held as text with no numeric check, so a value such as "2.5" is stored exactly as passed.
     */
    private String weight;


}
