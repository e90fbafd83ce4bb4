/*
 * Carries a scanned string and an int call type; the one-argument constructor leaves callType at
 * its default.
 */
package com.cyvovan.warehouse.modelToService;

public class TempCallGoodsModelTS {
    private String scanString;
    private int callType;

    /**
     * callType stays 0 for objects built this way.
     */
    public TempCallGoodsModelTS(String scanString) {
        this.scanString = scanString;
    }

    public TempCallGoodsModelTS(String scanString, int callType) {
        this.scanString = scanString;
        this.callType = callType;
    }

    public String getScanString() {
        return scanString;
    }

    public void setScanString(String scanString) {
        this.scanString = scanString;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
