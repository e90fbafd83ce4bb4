/*
 * Wraps a scanned value together with an int callType, which is given at construction or through
 * the setter.
 */
package com.cyvovan.warehouse.modelToService;

public class AddTempCallGoodsModelTS {
    private String scanValue;

    /**
     * callType stays 0, so this matches calling the two-argument form with 0.
     */
    public AddTempCallGoodsModelTS(String scanValue) {
        this.scanValue = scanValue;
    }

    public AddTempCallGoodsModelTS(String scanValue, int callType) {
        this.scanValue = scanValue;
        this.callType = callType;
    }


    public String getScanValue() {
        return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    private int callType;
}
