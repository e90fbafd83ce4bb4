/*
 * Mutable pair of strings, asnId and scanQuery, with only the implicit no-argument constructor, so
 * both stay null until their setters are called.
 */
package com.cyvovan.warehouse.modelToService;

public class ReceiveGoodMissionModelTS {
    private String asnId;
    private String scanQuery;

    public String getAsnId() {
        return asnId;
    }

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    public String getScanQuery() {
        return scanQuery;
    }

    public void setScanQuery(String scanQuery) {
        this.scanQuery = scanQuery;
    }
}
