/*
 * Bundles four optional strings; callers pick one of three constructors to set none, two or three
 * of them, and customerAsnno can only be set through its setter.
 */
package com.cyvovan.warehouse.modelToService;

/**
 * 上架SKU详情参数
 */
public class GroundSkuDetailModelTS {

    /**
     * 任务单详情id
     */
    private String asnDetailId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 库位
     */
    private String location;

    private String customerAsnno;

    /**
     * Leaves every field null, so the object can be built before values are known and filled
     * through setters.
     */
    public GroundSkuDetailModelTS(){

    }

    /**
     * Sets the detail id and user id; location and customerAsnno stay null.
     */
    public GroundSkuDetailModelTS(String asnDetailId,String userId){
        this.asnDetailId=asnDetailId;
        this.userId=userId;
    }

    public String getAsnDetailId() {
        return asnDetailId;
    }

    public void setAsnDetailId(String asnDetailId) {
        this.asnDetailId = asnDetailId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Also sets location; customerAsnno still stays null here.
     */
    public GroundSkuDetailModelTS(String asnDetailId, String userId, String location) {
        this.asnDetailId = asnDetailId;
        this.userId = userId;
        this.location = location;
    }

    public String getCustomerAsnno() {
        return customerAsnno;
    }

    public void setCustomerAsnno(String customerAsnno) {
        this.customerAsnno = customerAsnno;
    }
}
