/*
 * Wraps one query string, set by the only constructor and replaceable through setScanQuery.
 */
package com.cyvovan.warehouse.modelToService;

/**
 * 收货任务单 TS
 */
public class HaiOuReceiveGoodMissionModelTS {

    /**
     * 客户收货号
     */
    private String scanQuery;

    /**
     * Stores the argument unchanged, with no trimming or null check.
     */
    public HaiOuReceiveGoodMissionModelTS(String scanQuery) {
        this.scanQuery = scanQuery;
    }

    public String getScanQuery() {
        return scanQuery;
    }

    public void setScanQuery(String scanQuery) {
        this.scanQuery = scanQuery;
    }
}
