/*
 * Parses the rows of one patrol order. Each row names a sku and skuName at a location with its
 * production batch and time, storage time and age, the stock count invNum, and unqualifiedNum.
 * Rows come from the JSON key data into dataList, which starts empty.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 巡检单详情列表
public class PatrolDetailListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private List<data> dataList = new ArrayList<>();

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

    public List<data> getDataList() {
        return dataList;
    }

    public void setDataList(List<data> dataList) {
        this.dataList = dataList;
    }

    public class data {
        /**
         * Each row has its own id plus the patrolId of the order it belongs to.
         * PatrolMissionListModel entries carry a field with the same name.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("patrolId")
        private String patrolId;
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("location")
        private String location;
        @SerializedName("productionBatch")
        private String productionBatch;
        @SerializedName("productionTime")
        private String productionTime;
        @SerializedName("storageTime")
        private String storageTime;
        /**
         * The storage age is kept as server text, not as a number, so comparing ages needs parsing
         * first.
         */
        @SerializedName("storageAge")
        private String storageAge;
        /**
         * A primitive double, so a JSON 10 reads as 10.0 and a missing key reads as 0.0.
         * unqualifiedNum is boxed instead, so that "not yet checked" stays distinct from zero.
         */
        @SerializedName("invNum")
        private double invNum;
        // 未巡检时为 null
        @SerializedName("unqualifiedNum")
        private Double unqualifiedNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPatrolId() {
            return patrolId;
        }

        public void setPatrolId(String patrolId) {
            this.patrolId = patrolId;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getProductionBatch() {
            return productionBatch;
        }

        public void setProductionBatch(String productionBatch) {
            this.productionBatch = productionBatch;
        }

        public String getProductionTime() {
            return productionTime;
        }

        public void setProductionTime(String productionTime) {
            this.productionTime = productionTime;
        }

        public String getStorageTime() {
            return storageTime;
        }

        public void setStorageTime(String storageTime) {
            this.storageTime = storageTime;
        }

        public String getStorageAge() {
            return storageAge;
        }

        public void setStorageAge(String storageAge) {
            this.storageAge = storageAge;
        }

        public double getInvNum() {
            return invNum;
        }

        public void setInvNum(double invNum) {
            this.invNum = invNum;
        }

        /**
         * Returns the boxed value. Unboxing it straight into a double throws a
         * NullPointerException for rows not yet patrolled, so check it for null first.
         */
        public Double getUnqualifiedNum() {
            return unqualifiedNum;
        }

        /**
         * Accepts null, which puts a row back into the not-yet-patrolled state.
         */
        public void setUnqualifiedNum(Double unqualifiedNum) {
            this.unqualifiedNum = unqualifiedNum;
        }
    }
}
