/*
 * Holds the reply with a shop's sorting detail. Gson fills msg and success, and turns each element
 * of the data array into a row with SKU, name, location and three integer fields. Callers check
 * isSuccess and then iterate getDataList to show each SKU's counts for the shop.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 门店分拣详情
public class SortShopDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Mapped from the key data but named dataList. It starts empty, so a reply without the key
     * gives an empty list, while a JSON null sets it to null.
     */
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
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("location")
        private String location;
        /**
         * goodsNum and pickingNum are primitive ints. A missing or null key leaves 0. A quoted
         * number such as "4" still parses to 4, but 2.5 makes Gson reject the whole reply.
         */
        @SerializedName("goodsNum")
        private int goodsNum;
        @SerializedName("pickingNum")
        private int pickingNum;
        /**
         * pickingIs reads as 0 when the key is absent or null, the same as when the server sends 0
         * outright.
         */
        @SerializedName("pickingIs")
        private int pickingIs;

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

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getPickingNum() {
            return pickingNum;
        }

        public void setPickingNum(int pickingNum) {
            this.pickingNum = pickingNum;
        }

        public int getPickingIs() {
            return pickingIs;
        }

        public void setPickingIs(int pickingIs) {
            this.pickingIs = pickingIs;
        }
    }
}
