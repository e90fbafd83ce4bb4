/*
 * Holds a work order id and a finished goods count, both strings set together by the only
 * constructor; the count is kept as text with no numeric check.
 */
package com.cyvovan.warehouse.modelToService;

public class OrderOffLineDetailPrintDataModelTS {

    private String workOrderId;
    private String finishedGoodsNum;

    /**
     * Argument order is workOrderId, then finishedGoodsNum.
     */
    public OrderOffLineDetailPrintDataModelTS(String workOrderId, String finishedGoodsNum) {
        this.workOrderId = workOrderId;
        this.finishedGoodsNum = finishedGoodsNum;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public String getFinishedGoodsNum() {
        return finishedGoodsNum;
    }

    public void setFinishedGoodsNum(String finishedGoodsNum) {
        this.finishedGoodsNum = finishedGoodsNum;
    }
}
