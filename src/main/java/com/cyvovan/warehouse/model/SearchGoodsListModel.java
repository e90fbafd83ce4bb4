/*
 * Holds the reply of a product search. Gson fills msg and success and turns each element of the
 * data array into one data row. Each row pairs product identity (skuId, sku, two names), customer
 * fields and an areaCode with a set of quantity figures. The figures all arrive as text, so
 * callers check isSuccess, iterate getData and parse any figure before doing arithmetic on it.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 商品查询列表
public class SearchGoodsListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The list starts empty, so a reply without a data key gives an empty list from getData
     * instead of null. A JSON null for data still sets the field to null, so code that may see
     * such replies should guard for it.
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
     * Every field in this inner class is a String, including the quantity ones. Instances created
     * in code need an enclosing SearchGoodsListModel, as in model.new data().
     */
    public class data {
        /**
         * skuId and sku are separate JSON keys and are kept as separate values; neither is derived
         * from the other here.
         */
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("skuNameEn")
        private String skuNameEn;
        @SerializedName("customer")
        private String customer;
        @SerializedName("customerName")
        private String customerName;
        @SerializedName("areaCode")
        private String areaCode;
        /**
         * invNum through canAllotNum are all Strings. Gson stores a JSON number as its text, so 12
         * becomes "12" and 12.0 becomes "12.0", and the two do not compare equal as strings. Parse
         * them before comparing, summing or subtracting, and expect null when a key is absent.
         */
        @SerializedName("invNum")
        private String invNum;
        @SerializedName("preplanNum")
        private String preplanNum;
        @SerializedName("allotNum")
        private String allotNum;
        @SerializedName("imInvNum")
        private String imInvNum;
        @SerializedName("canPreplanNum")
        private String canPreplanNum;
        @SerializedName("canAllotNum")
        private String canAllotNum;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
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

        public String getSkuNameEn() {
            return skuNameEn;
        }

        public void setSkuNameEn(String skuNameEn) {
            this.skuNameEn = skuNameEn;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getInvNum() {
            return invNum;
        }

        public void setInvNum(String invNum) {
            this.invNum = invNum;
        }

        public String getPreplanNum() {
            return preplanNum;
        }

        public void setPreplanNum(String preplanNum) {
            this.preplanNum = preplanNum;
        }

        public String getAllotNum() {
            return allotNum;
        }

        public void setAllotNum(String allotNum) {
            this.allotNum = allotNum;
        }

        public String getImInvNum() {
            return imInvNum;
        }

        public void setImInvNum(String imInvNum) {
            this.imInvNum = imInvNum;
        }

        public String getCanPreplanNum() {
            return canPreplanNum;
        }

        public void setCanPreplanNum(String canPreplanNum) {
            this.canPreplanNum = canPreplanNum;
        }

        public String getCanAllotNum() {
            return canAllotNum;
        }

        public void setCanAllotNum(String canAllotNum) {
            this.canAllotNum = canAllotNum;
        }
    }
}
