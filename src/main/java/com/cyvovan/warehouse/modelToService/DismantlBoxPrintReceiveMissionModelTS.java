/*
 * Wraps a single scanQuery string, given at construction and replaceable through the setter.
 */
package com.cyvovan.warehouse.modelToService;

public class DismantlBoxPrintReceiveMissionModelTS {
    private String scanQuery;

    public DismantlBoxPrintReceiveMissionModelTS(String scanQuery) {
        this.scanQuery = scanQuery;
    }

    public String getScanQuery() {
        return scanQuery;
    }

    public void setScanQuery(String scanQuery) {
        this.scanQuery = scanQuery;
    }
}
