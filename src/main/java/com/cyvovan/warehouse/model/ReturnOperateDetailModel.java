/*
 * Holds the detail for a return operation on a work order: msg, success and a data object with the
 * work order code, the finished goods code and its description, and a list of skuList rows. Each
 * row has a SKU, its name, an arrival count, a return count and a list of actInventoryList entries
 * that each hold their own returnNum. Unlike most models here, skuList and actInventoryList sit
 * directly in this class, not inside data, so they are created from a ReturnOperateDetailModel
 * instance.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 回退操作详情，提交时整体回传
public class ReturnOperateDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts null on a new instance, so getData() needs a null check before its fields are read.
     */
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

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public class data {
        @SerializedName("workOrderCode")
        private String workOrderCode;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName("finishedGoodsCodeDesc")
        private String finishedGoodsCodeDesc;
        /**
         * Key skuList maps to skuLists; empty on construction, and getSkuLists returns this same
         * list, so edits made through it stay in the model.
         */
        @SerializedName("skuList")
        private List<skuList> skuLists = new ArrayList<>();

        public String getWorkOrderCode() {
            return workOrderCode;
        }

        public void setWorkOrderCode(String workOrderCode) {
            this.workOrderCode = workOrderCode;
        }

        public String getFinishedGoodsCode() {
            return finishedGoodsCode;
        }

        public void setFinishedGoodsCode(String finishedGoodsCode) {
            this.finishedGoodsCode = finishedGoodsCode;
        }

        public String getFinishedGoodsCodeDesc() {
            return finishedGoodsCodeDesc;
        }

        public void setFinishedGoodsCodeDesc(String finishedGoodsCodeDesc) {
            this.finishedGoodsCodeDesc = finishedGoodsCodeDesc;
        }

        public List<skuList> getSkuLists() {
            return skuLists;
        }

        public void setSkuLists(List<skuList> skuLists) {
            this.skuLists = skuLists;
        }
    }

    /**
     * Top-level inner class of ReturnOperateDetailModel, so a row is created with
     * modelInstance.new skuList(), not from data.
     */
    public class skuList {
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        /**
         * arrivalNum and returnNum are strings; compare them only after parsing, since as text "9"
         * sorts after "10".
         */
        @SerializedName("arrivalNum")
        private String arrivalNum;
        /**
         * The row returnNum and each actInventoryList entry's returnNum are stored apart; nothing
         * here keeps the row value equal to the entries' sum, so entries of 2 and 3 with a row
         * value of 4 are accepted.
         */
        @SerializedName("returnNum")
        private String returnNum;
        /**
         * Empty on construction; getActInventoryLists returns the live list.
         */
        @SerializedName("actInventoryList")
        private List<actInventoryList> actInventoryLists = new ArrayList<>();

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

        public String getArrivalNum() {
            return arrivalNum;
        }

        public void setArrivalNum(String arrivalNum) {
            this.arrivalNum = arrivalNum;
        }

        public String getReturnNum() {
            return returnNum;
        }

        public void setReturnNum(String returnNum) {
            this.returnNum = returnNum;
        }

        public List<actInventoryList> getActInventoryLists() {
            return actInventoryLists;
        }

        public void setActInventoryLists(List<actInventoryList> actInventoryLists) {
            this.actInventoryLists = actInventoryLists;
        }
    }

    /**
     * Carries only returnNum; any other keys in the JSON objects of this list are ignored by Gson.
     */
    public class actInventoryList {
        /**
         * String, like the row-level returnNum, so summing entries needs each parsed first.
         */
        @SerializedName("returnNum")
        private String returnNum;

        public String getReturnNum() {
            return returnNum;
        }

        public void setReturnNum(String returnNum) {
            this.returnNum = returnNum;
        }
    }
}
