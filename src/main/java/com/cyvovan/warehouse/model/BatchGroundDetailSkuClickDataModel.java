/*
 * Flat Gson target for one SKU line in putaway, with ids, quantities as strings, edit and confirm
 * state, flags and a list of standard entries. Unlike BatchGroundDetailSkuDataModel it adds keyId,
 * num, edit, confirm and skuCategory, drops the ERP codes and recommended location, and none of
 * its getters replaces null.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BatchGroundDetailSkuClickDataModel {

    @SerializedName("keyId")
    private String keyId;
    @SerializedName("asnDetailId")
    private String asnDetailId;
    @SerializedName("sku")
    private String sku;
    @SerializedName("receiveNum")
    private String receiveNum;
    @SerializedName("num")
    private String num;//上架数量
    @SerializedName("waitNum")
    private String waitNum;
    /**
     * edit is a boolean while confirm is a 0/1 int; a missing key gives false and 0, so an absent
     * confirm reads as not confirmed.
     */
    @SerializedName("edit")
    private boolean edit;
    @SerializedName("confirm")
    private int confirm;//是否已经确认(0:否 1:是)
    /**
     * Here skuCategory is an int; AcrossWarehouseDetailModel's skuList keeps the same key as a
     * String, so values cannot be moved between them without conversion.
     */
    @SerializedName("skuCategory")
    private int skuCategory;//商品等级
    @SerializedName("isProdBatch")
    private int isProdBatch;//商品是否有生产批次号(0:无 1:有)
    @SerializedName("enableStrict")
    private int enableStrict;//唯一码是否启用严格模式 (0:非严格模式 1:严格模式)

    public List<BatchGroundDetailSkuStandardModel> getBasSkuStandardListList() {
        return basSkuStandardListList;
    }

    public void setBasSkuStandardListList(List<BatchGroundDetailSkuStandardModel> basSkuStandardListList) {
        this.basSkuStandardListList = basSkuStandardListList;
    }

    /**
     * The JSON key basSkuStandardList fills the field basSkuStandardListList, whose accessors keep
     * the doubled List; it starts empty and stays empty if the key is missing.
     */
    @SerializedName("basSkuStandardList")
    private List<BatchGroundDetailSkuStandardModel> basSkuStandardListList = new ArrayList<>();

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getAsnDetailId() {
        return asnDetailId;
    }

    public void setAsnDetailId(String asnDetailId) {
        this.asnDetailId = asnDetailId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getWaitNum() {
        return waitNum;
    }

    public void setWaitNum(String waitNum) {
        this.waitNum = waitNum;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    public int getSkuCategory() {
        return skuCategory;
    }

    public void setSkuCategory(int skuCategory) {
        this.skuCategory = skuCategory;
    }

    public int getIsProdBatch() {
        return isProdBatch;
    }

    public void setIsProdBatch(int isProdBatch) {
        this.isProdBatch = isProdBatch;
    }

    public int getEnableStrict() {
        return enableStrict;
    }

    public void setEnableStrict(int enableStrict) {
        this.enableStrict = enableStrict;
    }
}
