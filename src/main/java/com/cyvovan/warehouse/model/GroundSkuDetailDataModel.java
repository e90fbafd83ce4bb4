/*
 * Models the response for one SKU's detail: msg, success and a single data object. That object
 * carries document and SKU identifiers, planned and provision locations, received and waiting
 * counts as strings, the int fields isProdBatch, enableStrict and skuCategory, a warranty length
 * and unit, an edit flag, and a list of GroundSkuDetailLocationModel entries, all mapped by Gson's
 * @SerializedName. data is a non-static inner class, while the location entries are a separate
 * top-level class, so only data needs an enclosing instance when created with new.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * SKU上架单
 */
public class GroundSkuDetailDataModel {

    // 描述信息
    @SerializedName("msg")
    private String msg;

    // 是否成功
    @SerializedName("success")
    private boolean success;

    // 数据实体类
    @SerializedName("data")
    private data data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns null when the JSON has no data key or a null one, since the field has no
     * initializer.
     */
    public GroundSkuDetailDataModel.data getData() {
        return data;
    }

    public void setData(GroundSkuDetailDataModel.data data) {
        this.data = data;
    }

    /**
     * 数据实体类
     */
    public class data {
        // 主键id
        @SerializedName("asnDetailId")
        private String asnDetailId;

        // 主键Ids
        @SerializedName("asnDetailIds")
        private String asnDetailIds;

        // 入库单编号
        @SerializedName("asnId")
        private String asnId;

        // SKU
        @SerializedName("sku")
        private String sku;

        // SKU名称
        @SerializedName("skuName")
        private String skuName;

        // 计划收货库位
        @SerializedName("planLocation")
        private String planLocation;

        // 上架库位
        @SerializedName("provisionLocation")
        private String provisionLocation;

        // 已收货数量
        @SerializedName("receiveNum")
        private String receiveNum;

        // 待收货数量
        @SerializedName("waitNum")
        private String waitNum;

        // SKU标准
        @SerializedName("standard")
        private String standard;

        // 是否批次
        @SerializedName("isProdBatch")
        private int isProdBatch;

        /**
         * Held as a raw int, like isProdBatch and skuCategory; this class assigns no meaning to
         * its values.
         */
        @SerializedName("enableStrict")
        private int enableStrict;

        // SKU属性
        @SerializedName("skuCategory")
        private int skuCategory;

        // 质保期
        @SerializedName("warranty")
        private int warranty;

        // 质保期单位
        @SerializedName("warrantyUnit")
        private String warrantyUnit = "";

        // 是否在编辑
        @SerializedName("edit")
        private boolean edit;

        // 上架库位实体Model
        @SerializedName("detailLocations")
        private List<GroundSkuDetailLocationModel> detailLocationsList = new ArrayList<GroundSkuDetailLocationModel>();


        /**
         * A plain boolean that the JSON edit key or the setter can change; nothing else in this
         * class reads it.
         */
        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public String getAsnDetailId() {
            return asnDetailId;
        }

        public void setAsnDetailId(String asnDetailId) {
            this.asnDetailId = asnDetailId;
        }

        public String getAsnId() {
            return asnId;
        }

        public void setAsnId(String asnId) {
            this.asnId = asnId;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        /**
         * receiveNum and waitNum are strings as sent, so any arithmetic with them needs parsing
         * and a null check by the caller.
         */
        public String getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(String receiveNum) {
            this.receiveNum = receiveNum;
        }

        public String getPlanLocation() {
            return planLocation;
        }

        public void setPlanLocation(String planLocation) {
            this.planLocation = planLocation;
        }

        /**
         * Returns the list itself, so adding or removing location entries through it changes this
         * object. It starts empty only for a data object created with new and can be null after a
         * JSON null.
         */
        public List<GroundSkuDetailLocationModel> getDetailLocationsList() {
            return detailLocationsList;
        }

        public void setDetailLocationsList(List<GroundSkuDetailLocationModel> detailLocationsList) {
            this.detailLocationsList = detailLocationsList;
        }

        public String getWaitNum() {
            return waitNum;
        }

        public void setWaitNum(String waitNum) {
            this.waitNum = waitNum;
        }

        /**
         * warranty is an int here, while GroundSkuDetailLocationModel keeps its warranty as a
         * string, so moving the value between them needs conversion, as in 12 to "12".
         */
        public int getWarranty() {
            return warranty;
        }

        public void setWarranty(int warranty) {
            this.warranty = warranty;
        }

        /**
         * Returns "" for null; the "" initializer does not protect against a JSON null, which
         * replaces it.
         */
        public String getWarrantyUnit() {
            return warrantyUnit == null ? "" : warrantyUnit;
        }

        public void setWarrantyUnit(String warrantyUnit) {
            this.warrantyUnit = warrantyUnit;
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

        public String getProvisionLocation() {
            return provisionLocation;
        }

        public void setProvisionLocation(String provisionLocation) {
            this.provisionLocation = provisionLocation;
        }

        public int getSkuCategory() {
            return skuCategory;
        }

        public void setSkuCategory(int skuCategory) {
            this.skuCategory = skuCategory;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        /**
         * Held as one string under the asnDetailIds key, separate from asnDetailId; this class
         * neither splits nor checks it.
         */
        public String getAsnDetailIds() {
            return asnDetailIds;
        }

        public void setAsnDetailIds(String asnDetailIds) {
            this.asnDetailIds = asnDetailIds;
        }
    }
}
