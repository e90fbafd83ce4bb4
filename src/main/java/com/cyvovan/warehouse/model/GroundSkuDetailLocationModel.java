/*
 * Describes one location line under a SKU detail: location, quantity, invStatus, skuCategory,
 * produceTime, loseEfficacyTime, warranty, batch and box fields, plus edit and isAdd flags, all
 * mapped from JSON keys by Gson's @SerializedName. As a top-level class with an implicit
 * no-argument constructor, its "" initializers and isAdd's false apply whenever an instance is
 * created. Five getters also convert null to "". Quantity, times and warranty are all strings, so
 * callers must parse them before any calculation.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

/**
 * SKU上架库位实体类
 */
public class GroundSkuDetailLocationModel {

    // 主键ID
    @SerializedName("keyId")
    private String keyId;

    // 入库单明细ID
    @SerializedName("asnDetailId")
    private String asnDetailId;

    // 上架库位
    @SerializedName("location")
    private String location;

    // 上架数量
    @SerializedName("num")
    private String num;

    // 库存状态
    @SerializedName("invStatus")
    private int invStatus;

    // SKU属性
    @SerializedName("skuCategory")
    private int skuCategory;

    /**
     * Boolean edit state carried in JSON under edit, matching the edit flag on
     * GroundSkuDetailDataModel.data.
     */
    @SerializedName("edit")
    private boolean edit;

    @SerializedName("userId")
    private String userId;

    @SerializedName("produceTime")
    private String produceTime;

    @SerializedName("loseEfficacyTime")
    private String loseEfficacyTime;

    @SerializedName("warranty")
    private String warranty;

    @SerializedName("warrantyUnit")
    private String warrantyUnit = "";

    @SerializedName("prodBatch")
    private String prodBatch = "";

    @SerializedName("boxSize")
    private String boxSize = "";

    @SerializedName("boxCount")
    private String boxCount = "";

    @SerializedName("boxStyle")
    private String boxStyle = "";

    /**
     * Starts false. Its accessors are isAdd() and setAdd(boolean), and Gson reads and writes the
     * field directly under the isAdd key whatever the accessor names are.
     */
    @SerializedName("isAdd")
    private boolean isAdd = false;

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

    /**
     * Location has no initializer yet still gets a null-to-"" fallback, so an absent or null
     * location reads back as "".
     */
    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getInvStatus() {
        return invStatus;
    }

    public void setInvStatus(int invStatus) {
        this.invStatus = invStatus;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
    }

    public String getLoseEfficacyTime() {
        return loseEfficacyTime;
    }

    public void setLoseEfficacyTime(String loseEfficacyTime) {
        this.loseEfficacyTime = loseEfficacyTime;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getWarrantyUnit() {
        return warrantyUnit == null ? "" : warrantyUnit;
    }

    public void setWarrantyUnit(String warrantyUnit) {
        this.warrantyUnit = warrantyUnit;
    }

    /**
     * Returns "" for null, which covers a JSON null that replaces the "" initializer.
     */
    public String getProdBatch() {
        return prodBatch == null ? "" : prodBatch;
    }

    public void setProdBatch(String prodBatch) {
        this.prodBatch = prodBatch;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    /**
     * boxSize and boxStyle are returned unchanged, so they may be null after a JSON null, while
     * getBoxCount maps null to "".
     */
    public String getBoxSize() {
        return boxSize;
    }

    public void setBoxSize(String boxSize) {
        this.boxSize = boxSize;
    }

    public String getBoxStyle() {
        return boxStyle;
    }

    public void setBoxStyle(String boxStyle) {
        this.boxStyle = boxStyle;
    }

    public String getBoxCount() {
        return boxCount == null ? "" : boxCount;
    }

    public void setBoxCount(String boxCount) {
        this.boxCount = boxCount;
    }

    public int getSkuCategory() {
        return skuCategory;
    }

    public void setSkuCategory(int skuCategory) {
        this.skuCategory = skuCategory;
    }
}
