/*
 * Holds identifiers and values for a second-pick step, filled through four constructors that each
 * set a different subset of fields. Fields a constructor does not touch keep their defaults: null
 * for strings and 0 for singleCodeIs. Callers therefore choose the constructor matching the fields
 * the receiving side reads, and can fill the rest later through setters.
 */
package com.cyvovan.warehouse.modelToService;

public class SecondPickStartModelTS {
    private String waveId;
    private String useWaveId;
    private String secondPickDetailId;
    private String skuCategory;
    private String id;
    private String updateNum;
    private String orderDetailId;
    private String orderId;
    /**
     * A primitive int, so it is 0 unless the seven-argument constructor or the setter supplies
     * another value.
     */
    private int singleCodeIs;

    /**
     * Sets only waveId; every other field stays null and singleCodeIs stays 0.
     */
    public SecondPickStartModelTS(String waveId) {
        this.waveId = waveId;
    }

    /**
     * Sets useWaveId and id, not waveId, so getWaveId returns null for objects built this way.
     */
    public SecondPickStartModelTS(String useWaveId, String id) {
        this.useWaveId = useWaveId;
        this.id = id;
    }

    /**
     * Sets waveId, secondPickDetailId, skuCategory and updateNum; orderDetailId, orderId,
     * useWaveId and id stay null.
     */
    public SecondPickStartModelTS(String waveId, String secondPickDetailId, String skuCategory, String updateNum) {
        this.waveId = waveId;
        this.secondPickDetailId = secondPickDetailId;
        this.skuCategory = skuCategory;
        this.updateNum = updateNum;
    }

    /**
     * Extends the four-argument form with singleCodeIs, orderDetailId and orderId; useWaveId and
     * id remain null.
     */
    public SecondPickStartModelTS(String waveId, String secondPickDetailId, String skuCategory, String updateNum, int singleCodeIs, String orderDetailId, String orderId) {
        this.waveId = waveId;
        this.secondPickDetailId = secondPickDetailId;
        this.skuCategory = skuCategory;
        this.updateNum = updateNum;
        this.singleCodeIs = singleCodeIs;
        this.orderDetailId = orderDetailId;
        this.orderId = orderId;
    }

    public String getUseWaveId() {
        return useWaveId;
    }

    public void setUseWaveId(String useWaveId) {
        this.useWaveId = useWaveId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWaveId() {
        return waveId;
    }

    public void setWaveId(String waveId) {
        this.waveId = waveId;
    }

    public String getSecondPickDetailId() {
        return secondPickDetailId;
    }

    public void setSecondPickDetailId(String secondPickDetailId) {
        this.secondPickDetailId = secondPickDetailId;
    }

    public String getSkuCategory() {
        return skuCategory;
    }

    public void setSkuCategory(String skuCategory) {
        this.skuCategory = skuCategory;
    }

    public String getUpdateNum() {
        return updateNum;
    }

    public void setUpdateNum(String updateNum) {
        this.updateNum = updateNum;
    }

    public int getSingleCodeIs() {
        return singleCodeIs;
    }

    public void setSingleCodeIs(int singleCodeIs) {
        this.singleCodeIs = singleCodeIs;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
