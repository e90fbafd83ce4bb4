/*
 * Maps the reply that lists goods near expiry: a message, a success flag and rows that each
 * describe one stock item. Each row gives the product, location, quantity, validity, shelf life
 * and its unit, batch, and several dates. Every value is kept as the text the server sent, so no
 * date or number is parsed here.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 临期商品列表
public class ApproachTimeListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Stays an empty list unless Gson replaces it, so a reply without data yields no rows instead
     * of null.
     */
    @SerializedName("data")
    private List<data> data = new ArrayList<>();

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

    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * One stock row. All ten fields are Strings, so a missing key leaves that field null rather
     * than zero or a default date.
     */
    public class data {
        @SerializedName("sku")
        private String sku;
        @SerializedName("location")
        private String location;
        @SerializedName("invNum")
        private String invNum;
        @SerializedName("validity")
        private String validity;
        // 保质期
        @SerializedName("warranty")
        private String warranty;
        /**
         * Unit text for warranty. Read the two together: a warranty of "12" means nothing without
         * its unit.
         */
        @SerializedName("warrantyUnitFormat")
        private String warrantyUnitFormat;
        @SerializedName("prodBatch")
        private String prodBatch;
        /**
         * inStorageTime, produceTime and loseEfficacyTime are returned as raw text in the server's
         * format; parse them before comparing dates.
         */
        @SerializedName("inStorageTime")
        private String inStorageTime;
        @SerializedName("produceTime")
        private String produceTime;
        @SerializedName("loseEfficacyTime")
        private String loseEfficacyTime;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getInvNum() {
            return invNum;
        }

        public void setInvNum(String invNum) {
            this.invNum = invNum;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getWarranty() {
            return warranty;
        }

        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }

        public String getWarrantyUnitFormat() {
            return warrantyUnitFormat;
        }

        public void setWarrantyUnitFormat(String warrantyUnitFormat) {
            this.warrantyUnitFormat = warrantyUnitFormat;
        }

        public String getProdBatch() {
            return prodBatch;
        }

        public void setProdBatch(String prodBatch) {
            this.prodBatch = prodBatch;
        }

        public String getInStorageTime() {
            return inStorageTime;
        }

        public void setInStorageTime(String inStorageTime) {
            this.inStorageTime = inStorageTime;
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
    }
}
