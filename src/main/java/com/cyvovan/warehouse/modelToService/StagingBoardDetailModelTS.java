/*
 * Carries one scanned string supplied at construction and replaceable through its setter.
 */
package com.cyvovan.warehouse.modelToService;

public class StagingBoardDetailModelTS {
    private String scanValue;

    public StagingBoardDetailModelTS(String scanValue) {
        this.scanValue = scanValue;
    }

    public String getScanValue() {
        return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }
}
