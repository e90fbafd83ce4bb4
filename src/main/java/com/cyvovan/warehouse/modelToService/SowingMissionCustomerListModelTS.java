/*
 * Holds one customer line of a sowing mission, a sku, its category, weight and customer, and
 * optionally an order detail id and a singleCodeIs value. Two constructors exist, so which
 * optional fields are filled depends on the one the caller picks. Every value is a string, so
 * weight and singleCodeIs are never parsed here.
 */
package com.cyvovan.warehouse.modelToService;

public class SowingMissionCustomerListModelTS {
    private String sku;
    private String skuCategory;
    private String weight;
    private String customer;
    private String orderDetailId;
    /**
     * Kept as a String here, unlike the int field of the same name in SecondPickStartModelTS, so
     * moving the value between the two classes needs a conversion.
     */
    private String singleCodeIs;


    /**
     * Leaves orderDetailId and singleCodeIs null.
     */
    public SowingMissionCustomerListModelTS(String sku, String skuCategory, String weight, String customer) {
        this.sku = sku;
        this.skuCategory = skuCategory;
        this.weight = weight;
        this.customer = customer;
    }

    /**
     * Sets all six fields, and is the only constructor that fills orderDetailId and singleCodeIs.
     */
    public SowingMissionCustomerListModelTS(String sku, String skuCategory, String weight, String customer, String orderDetailId, String singleCodeIs) {
        this.sku = sku;
        this.skuCategory = skuCategory;
        this.weight = weight;
        this.customer = customer;
        this.orderDetailId = orderDetailId;
        this.singleCodeIs = singleCodeIs;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSkuCategory() {
        return skuCategory;
    }

    public void setSkuCategory(String skuCategory) {
        this.skuCategory = skuCategory;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getSingleCodeIs() {
        return singleCodeIs;
    }

    public void setSingleCodeIs(String singleCodeIs) {
        this.singleCodeIs = singleCodeIs;
    }
}
