/*
 * Holds one receive line as four strings: detail id, received number, temperature measurement and
 * qualified rate. With no constructor declared, Java supplies a no-argument one, and every value
 * starts null until its setter is called.
 */
package com.cyvovan.warehouse.modelToService;

public class BatchReceiveSkuDetailModelTS {
    private String asnDetailId;
    /**
     * This and the two measurement fields below are stored as text with no conversion, so "12" and
     * "12.0" stay distinct strings.
     */
    private String receiveNum;
    private String temperatureMeasurement;
    private String qualifiedRate;

    public String getAsnDetailId() {
        return asnDetailId;
    }

    public void setAsnDetailId(String asnDetailId) {
        this.asnDetailId = asnDetailId;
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
}
