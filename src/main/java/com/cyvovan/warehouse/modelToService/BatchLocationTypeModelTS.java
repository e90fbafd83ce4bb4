package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared; both fields stay null until their setters run.
 */
public class BatchLocationTypeModelTS {
    /**
     * 库位
     */
    private String location;
    /**
     * 任务单id
     */
    private String asnId;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }
}
