/*
 * Maps the temporary goods-call list response. A msg/success envelope carries a data array with
 * one entry per call order, and each entry carries a headerCallSkuDetailVos array of sku name and
 * goods count. Each annotated key matches its Java field name, so a renamed field keeps its key
 * only through its annotation. Every value, counts and times included, is a String, so callers
 * must parse processNum and goodsNum themselves.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 临时叫料单列表
public class TempCallGoodsListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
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

    /**
     * Returns the held list itself, not a copy, so a caller's edits show up in this model.
     */
    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * Represents one call order. It is a non-static inner class, so code outside this model must
     * create it through an outer instance, as outer.new data().
     */
    public class data {
        @SerializedName("id")
        private String id;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("callGoodsTime")
        private String callGoodsTime;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        /**
         * Held as text, so it must be parsed before any arithmetic.
         */
        @SerializedName("processNum")
        private String processNum;
        @SerializedName("userName")
        private String userName;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName("statusFormat")
        private String statusFormat;
        /**
         * The element type is the sibling class headerCallSkuDetailVos on the outer model, not a
         * class nested in data; the field and that type share one name.
         */
        @SerializedName("headerCallSkuDetailVos")
        private List<headerCallSkuDetailVos> headerCallSkuDetailVos = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getCallGoodsTime() {
            return callGoodsTime;
        }

        public void setCallGoodsTime(String callGoodsTime) {
            this.callGoodsTime = callGoodsTime;
        }

        public String getWorkOrderCode() {
            return workOrderCode;
        }

        public void setWorkOrderCode(String workOrderCode) {
            this.workOrderCode = workOrderCode;
        }

        public String getProcessNum() {
            return processNum;
        }

        public void setProcessNum(String processNum) {
            this.processNum = processNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getFinishedGoodsCode() {
            return finishedGoodsCode;
        }

        public void setFinishedGoodsCode(String finishedGoodsCode) {
            this.finishedGoodsCode = finishedGoodsCode;
        }

        public String getStatusFormat() {
            return statusFormat;
        }

        public void setStatusFormat(String statusFormat) {
            this.statusFormat = statusFormat;
        }

        public List<headerCallSkuDetailVos> getHeaderCallSkuDetailVos() {
            return headerCallSkuDetailVos;
        }

        public void setHeaderCallSkuDetailVos(List<headerCallSkuDetailVos> headerCallSkuDetailVos) {
            this.headerCallSkuDetailVos = headerCallSkuDetailVos;
        }
    }

    /**
     * Represents one sku line of a call order, with goodsNum held as text.
     */
    public class headerCallSkuDetailVos {
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("goodsNum")
        private String goodsNum;

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }
    }
}
