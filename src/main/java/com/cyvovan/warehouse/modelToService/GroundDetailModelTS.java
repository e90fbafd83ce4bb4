package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared; fields stay null until their setters run.
 */
public class GroundDetailModelTS {
    /**
     * 任务单id
     */
    private String asnId;
    /**
     * 客户收货号
     */
    private String customerAsnno;
    /**
     * 用户id
     */
    private String userId;

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    public void setCustomerAsnno(String customerAsnno) {
        this.customerAsnno = customerAsnno;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
