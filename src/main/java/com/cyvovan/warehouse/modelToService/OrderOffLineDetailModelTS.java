/*
 * Holds a work order id and a finished processing count kept as a string.
 */
package com.cyvovan.warehouse.modelToService;

public class OrderOffLineDetailModelTS {

    /**
     * 工单id
     */
    private String id;

    /**
     * 已完成加工数量
     */
    private String finishedProcessNum;

    /**
     * Leaves finishedProcessNum null.
     */
    public OrderOffLineDetailModelTS(String id) {
        this.id = id;
    }

    /**
     * The second argument, pcsCount, is stored in finishedProcessNum and read back through
     * getFinishedProcessNum, with no numeric check.
     */
    public OrderOffLineDetailModelTS(String id, String pcsCount) {
        this.id = id;
        this.finishedProcessNum = pcsCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFinishedProcessNum() {
        return finishedProcessNum;
    }

    public void setFinishedProcessNum(String finishedProcessNum) {
        this.finishedProcessNum = finishedProcessNum;
    }
}
