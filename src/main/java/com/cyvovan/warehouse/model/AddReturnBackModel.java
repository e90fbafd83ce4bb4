/*
 * Holds one returned-goods line that is built in code and written out as JSON. The constructor
 * sets the identity, shipment and product fields. num, skuStatus, statusDesc and skuImageList can
 * be changed later through setters. androidId lets local events find this line again.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 退货登记的一行商品，随 AddReturnBackSubmitModelTS 提交
public class AddReturnBackModel {
    // 本地行号，图片事件据此找到对应的行
    @SerializedName("androidId")
    private String androidId;
    /**
     * The fields carrier through returnType are private and have no getters, so once the
     * constructor sets them they can be read only through serialization.
     */
    @SerializedName("carrier")
    private String carrier;
    @SerializedName("customer")
    private String customer;
    @SerializedName("trackingNo")
    private String trackingNo;
    @SerializedName("toPayMoney")
    private String toPayMoney;
    @SerializedName("invoiceNo")
    private String invoiceNo;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("customerAsnno1")
    private String customerAsnno1;
    @SerializedName("consigneePhone")
    private String consigneePhone;
    @SerializedName("consigneeName")
    private String consigneeName;
    @SerializedName("returnType")
    private String returnType;
    @SerializedName("sku")
    private String sku;
    @SerializedName("skuName")
    private String skuName;
    // 退货件数
    @SerializedName("num")
    private String num;
    // 商品状态
    @SerializedName("skuStatus")
    private String skuStatus;
    // 描述信息
    @SerializedName("statusDesc")
    private String statusDesc;
    /**
     * Stored by reference from the constructor or the setter, so later changes the caller makes to
     * the same list show up in what is sent.
     */
    @SerializedName("skuImageList")
    private List<String> skuImageList;
    /**
     * No constructor parameter or setter assigns skuCategory, so objects built here hold the int
     * default 0 and send it as 0.
     */
    @SerializedName("skuCategory")
    private int skuCategory;

    /**
     * Takes seventeen values in a fixed order, sixteen of them Strings, so swapping two arguments
     * still compiles; pass them in the order of the field list. Null arguments leave those keys
     * out of the JSON, since Gson skips null fields unless serializeNulls is set.
     */
    public AddReturnBackModel(String androidId, String carrier, String customer, String trackingNo, String toPayMoney,
                              String invoiceNo, String orderId, String customerAsnno1, String consigneePhone,
                              String consigneeName, String returnType, String sku, String skuName, String num,
                              String skuStatus, String statusDesc, List<String> skuImageList) {
        this.androidId = androidId;
        this.carrier = carrier;
        this.customer = customer;
        this.trackingNo = trackingNo;
        this.toPayMoney = toPayMoney;
        this.invoiceNo = invoiceNo;
        this.orderId = orderId;
        this.customerAsnno1 = customerAsnno1;
        this.consigneePhone = consigneePhone;
        this.consigneeName = consigneeName;
        this.returnType = returnType;
        this.sku = sku;
        this.skuName = skuName;
        this.num = num;
        this.skuStatus = skuStatus;
        this.statusDesc = statusDesc;
        this.skuImageList = skuImageList;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getNum() {
        return num;
    }

    /**
     * Replaces the quantity text as given; nothing checks that the text is numeric or positive.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public String getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(String skuStatus) {
        this.skuStatus = skuStatus;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public List<String> getSkuImageList() {
        return skuImageList;
    }

    public void setSkuImageList(List<String> skuImageList) {
        this.skuImageList = skuImageList;
    }

    public int getSkuCategory() {
        return skuCategory;
    }
}
