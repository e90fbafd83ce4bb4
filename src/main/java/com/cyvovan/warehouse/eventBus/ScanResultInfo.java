/*
 * Carries one String, possibly null, set by the constructor and read back through getEventModel.
 */
package com.cyvovan.warehouse.eventBus;

public class ScanResultInfo {
    private String notify;

    public ScanResultInfo(String model) {
        this.notify = model;
    }

    public String getEventModel() {
        return notify;
    }
}
