/*
 * Holds five strings: work order id, finished goods count, log id, line code and packing count.
 * Three constructors set the first three, four or all five fields in that fixed order, leaving the
 * rest null, and setters can fill or change any field afterwards.
 */
package com.cyvovan.warehouse.modelToService;

public class OrderOffLineDetailPrintModelTS {

    private String workOrderId;
    private String finishedGoodsNum;
    private String logId;
    private String prodLineCode;
    private String packingNum;

    /**
     * Sets the first three fields; prodLineCode and packingNum stay null.
     */
    public OrderOffLineDetailPrintModelTS(String workOrderId, String finishedGoodsNum, String logId) {
        this.workOrderId = workOrderId;
        this.finishedGoodsNum = finishedGoodsNum;
        this.logId = logId;
    }

    /**
     * Adds prodLineCode; packingNum stays null.
     */
    public OrderOffLineDetailPrintModelTS(String workOrderId, String finishedGoodsNum, String logId, String prodLineCode) {
        this.workOrderId = workOrderId;
        this.finishedGoodsNum = finishedGoodsNum;
        this.logId = logId;
        this.prodLineCode = prodLineCode;
    }

    /**
     * Sets all five fields; every argument is a String, so passing them in the wrong order
     * compiles without error.
     */
    public OrderOffLineDetailPrintModelTS(String workOrderId, String finishedGoodsNum, String logId, String prodLineCode, String packingNum) {
        this.workOrderId = workOrderId;
        this.finishedGoodsNum = finishedGoodsNum;
        this.logId = logId;
        this.prodLineCode = prodLineCode;
        this.packingNum = packingNum;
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

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getProdLineCode() {
        return prodLineCode;
    }

    public void setProdLineCode(String prodLineCode) {
        this.prodLineCode = prodLineCode;
    }

    /**
     * Returns null unless the five-argument constructor or setPackingNum supplied a value.
     */
    public String getPackingNum() {
        return packingNum;
    }

    public void setPackingNum(String packingNum) {
        this.packingNum = packingNum;
    }
}
