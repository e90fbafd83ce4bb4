/*
 * Mutable holder of four strings and one boolean, filled through setters after the implicit
 * no-argument constructor.
 */
package com.cyvovan.warehouse.modelToService;

public class ReceiveSkuDetailModelTS {
    /**
     * A single String despite the plural name, stored exactly as given.
     */
    private String asnDetailIds;
    private String receiveNum;
    /**
     * The measurement and qualifiedRate below are strings, so no numeric parsing or range check
     * happens here.
     */
    private String temperatureMeasurement;
    private String qualifiedRate;
    /**
     * A primitive boolean, so it is false until setEdit is called, while the String fields start
     * null.
     */
    private boolean edit;

    public String getAsnDetailIds() {
        return asnDetailIds;
    }

    public void setAsnDetailIds(String asnDetailIds) {
        this.asnDetailIds = asnDetailIds;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getTemperatureMeasurement() {
        return temperatureMeasurement;
    }

    public void setTemperatureMeasurement(String temperatureMeasurement) {
        this.temperatureMeasurement = temperatureMeasurement;
    }

    public String getQualifiedRate() {
        return qualifiedRate;
    }

    public void setQualifiedRate(String qualifiedRate) {
        this.qualifiedRate = qualifiedRate;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
