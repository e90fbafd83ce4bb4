/*
 * Holds three strings, asnId, carNumber and compartmentTemperature, set together by the
 * constructor and afterwards read or replaced one at a time through plain getters and setters.
 */
package com.cyvovan.warehouse.modelToService;

public class ReceiveDetailSaveTemperatureModelTS {
    private String asnId;
    private String carNumber;
    private String compartmentTemperature;

    /**
     * There is no no-argument constructor, so every instance starts with all three values
     * supplied; none is checked, so null passes straight through.
     */
    public ReceiveDetailSaveTemperatureModelTS(String asnId, String carNumber, String compartmentTemperature) {
        this.asnId = asnId;
        this.carNumber = carNumber;
        this.compartmentTemperature = compartmentTemperature;
    }

    public String getAsnId() {
        return asnId;
    }

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCompartmentTemperature() {
        return compartmentTemperature;
    }

    public void setCompartmentTemperature(String compartmentTemperature) {
        this.compartmentTemperature = compartmentTemperature;
    }
}
