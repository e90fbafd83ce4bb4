package com.cyvovan.warehouse.modelToService;

/**
 * No constructor is declared; both fields stay null until their setters run.
 */
public class ReceiveGoodDetailModelTS {
    /**
     * 任务单id
     */
    private String asnId;
    /**
     * 退货单号
     */
    private String returnTicketNum;

    public void setAsnId(String asnId) {
        this.asnId = asnId;
    }

    public void setReturnTicketNum(String returnTicketNum) {
        this.returnTicketNum = returnTicketNum;
    }
}
