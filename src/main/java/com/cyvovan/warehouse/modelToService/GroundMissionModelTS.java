/*
 * Holds a task id and a customer receipt number; it has no declared constructor, so the default
 * one leaves both null until the setters run.
 */
package com.cyvovan.warehouse.modelToService;

public class GroundMissionModelTS {
    /**
     * 任务单id
     */
    private String asnId;
    /**
     * 客户收货号
     */
    private String customerAsnno;

    public String getAsnId() {
        return asnId;
    }

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    public String getCustomerAsnno() {
        return customerAsnno;
    }

    public void setCustomerAsnno(String customerAsnno) {
        this.customerAsnno = customerAsnno;
    }
}
