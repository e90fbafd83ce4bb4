/*
 * Holds two id strings, asnId and asnDetailId, plus an int flag, all set together by the
 * constructor and individually replaceable through setters.
 */
package com.cyvovan.warehouse.modelToService;

public class ReceiveSaveTemperatureModelTS {
    private String asnId;
    private String asnDetailId;
    /**
     * Kept as an int rather than a boolean; this class gives its values no meaning and applies no
     * range check, so any int is stored as given.
     */
    private int abnormalTemperatureIs ;

    public ReceiveSaveTemperatureModelTS(String asnId, String asnDetailId, int abnormalTemperatureIs) {
        this.asnId = asnId;
        this.asnDetailId = asnDetailId;
        this.abnormalTemperatureIs = abnormalTemperatureIs;
    }

    public String getAsnId() {
        return asnId;
    }

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    public String getAsnDetailId() {
        return asnDetailId;
    }

    public void setAsnDetailId(String asnDetailId) {
        this.asnDetailId = asnDetailId;
    }

    public int getAbnormalTemperatureIs() {
        return abnormalTemperatureIs;
    }

    public void setAbnormalTemperatureIs(int abnormalTemperatureIs) {
        this.abnormalTemperatureIs = abnormalTemperatureIs;
    }
}
