/*
 * Holds a scanned value and an integer call type.
 */
package com.cyvovan.warehouse.modelToService;

/**
 * 拣货任务单 TS
 */
public class HaiOuPickMissionModelTS {
    private String scanValue;
    /**
     * As a primitive int, callType is 0 when the one-argument constructor is used, so 0 cannot be
     * told apart from an unset value.
     */
    private int callType;

    public HaiOuPickMissionModelTS(String scanValue) {
        this.scanValue = scanValue;
    }

    public HaiOuPickMissionModelTS(String scanValue, int callType) {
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
}
