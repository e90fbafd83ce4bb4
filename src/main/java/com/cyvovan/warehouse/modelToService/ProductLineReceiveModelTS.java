/*
 * Holds a scan value, a work order code, a line code and a packing id, all strings. Four
 * constructors set none or a leading run of the first three fields in that order, and packingId is
 * set only through its setter.
 */
package com.cyvovan.warehouse.modelToService;

public class ProductLineReceiveModelTS {

    /**
     * 扫码
     */
    private String scanValue;
    /**
     * 工单编号
     */
    private String workOrderCode;

    /**
     * 线边仓编码
     */
    private String prodLineCode;
    /**
     * 加工单id
     */
    private String packingId;

    /**
     * Leaves every field null so values can be filled through setters.
     */
    public ProductLineReceiveModelTS() {

    }

    public ProductLineReceiveModelTS(String scanValue) {
        this.scanValue = scanValue;
    }

    public ProductLineReceiveModelTS(String scanValue, String workOrderCode) {
        this.scanValue = scanValue;
        this.workOrderCode = workOrderCode;
    }

    /**
     * Sets the first three fields; every argument is a String, so a swapped order compiles
     * silently.
     */
    public ProductLineReceiveModelTS(String scanValue, String workOrderCode, String prodLineCode) {
        this.scanValue = scanValue;
        this.workOrderCode = workOrderCode;
        this.prodLineCode = prodLineCode;
    }

    public String getScanValue() {
        return scanValue;
    }

    public void setScanValue(String scanValue) {
        this.scanValue = scanValue;
    }

    public String getWorkOrderCode() {
        return workOrderCode;
    }

    public void setWorkOrderCode(String workOrderCode) {
        this.workOrderCode = workOrderCode;
    }

    public String getProdLineCode() {
        return prodLineCode;
    }

    public void setProdLineCode(String prodLineCode) {
        this.prodLineCode = prodLineCode;
    }

    /**
     * Returns null unless setPackingId was called, since no constructor assigns it.
     */
    public String getPackingId() {
        return packingId;
    }

    public void setPackingId(String packingId) {
        this.packingId = packingId;
    }
}
