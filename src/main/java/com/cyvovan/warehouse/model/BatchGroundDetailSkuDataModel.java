/*
 * Flat Gson target for one received SKU line: ids, ERP codes, received and waiting quantities as
 * strings, a recommended location string, two 0/1 flags and a list of standard entries.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BatchGroundDetailSkuDataModel {

    @SerializedName("asnDetailId")
    private String asnDetailId;
    @SerializedName("sku")
    private String sku;//货号
    @SerializedName("erpCode1")
    private String erpCode1;//出货码
    @SerializedName("erpCode2")
    private String erpCode2;//客户码
    /**
     * receiveNum and waitNum have no null fallback and stay Strings; parse them before comparing,
     * since as text "10" sorts before "9".
     */
    @SerializedName("receiveNum")
    private String receiveNum;//收货数量
    @SerializedName("waitNum")
    private String waitNum;//待收数量
    /**
     * getProvisionLocation returns "" when the key is absent; splitting that on "," yields one
     * empty string, not an empty array, so check for "" before iterating.
     */
    @SerializedName("provisionLocation")
    private String provisionLocation;//推荐库位，如有多个库位，则逗号隔开
    /**
     * Absent flags read as 0, so a missing isProdBatch reads the same as 0, no production batch
     * number.
     */
    @SerializedName("isProdBatch")
    private int isProdBatch;//商品是否有生产批次号(0:无 1:有)
    @SerializedName("enableStrict")
    private int enableStrict;//唯一码是否启用严格模式
    @SerializedName("basSkuStandardList")
    private List<BatchGroundDetailSkuStandardModel> basSkuStandardListList = new ArrayList<>();

    public List<BatchGroundDetailSkuStandardModel> getBasSkuStandardListList() {
        return basSkuStandardListList;
    }

    public void setBasSkuStandardListList(List<BatchGroundDetailSkuStandardModel> basSkuStandardListList) {
        this.basSkuStandardListList = basSkuStandardListList;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getAsnDetailId() {
        return asnDetailId;
    }

    public void setAsnDetailId(String asnDetailId) {
        this.asnDetailId = asnDetailId;
    }

    /**
     * The sku, erpCode1, erpCode2 and provisionLocation getters turn null into ""; the
     * asnDetailId, receiveNum and waitNum getters do not.
     */
    public String getSku() {
        return sku == null ? "" : sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getErpCode1() {
        return erpCode1 == null ? "" : erpCode1;
    }

    public void setErpCode1(String erpCode1) {
        this.erpCode1 = erpCode1;
    }

    public String getErpCode2() {
        return erpCode2 == null ? "" : erpCode2;
    }

    public void setErpCode2(String erpCode2) {
        this.erpCode2 = erpCode2;
    }

    public String getWaitNum() {
        return waitNum;
    }

    public void setWaitNum(String waitNum) {
        this.waitNum = waitNum;
    }

    public String getProvisionLocation() {
        return provisionLocation == null ? "" : provisionLocation;
    }

    public void setProvisionLocation(String provisionLocation) {
        this.provisionLocation = provisionLocation;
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
