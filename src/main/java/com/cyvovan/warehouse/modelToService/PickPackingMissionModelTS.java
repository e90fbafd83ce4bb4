/*
 * Wraps one scanned value string, set by the only constructor and replaceable through the setter.
 */
package com.cyvovan.warehouse.modelToService;

public class PickPackingMissionModelTS {
    private String scanValue;

    public PickPackingMissionModelTS(String scanValue) {
        this.scanValue = scanValue;
    }

    public String getScanValue() {
        return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }
}
