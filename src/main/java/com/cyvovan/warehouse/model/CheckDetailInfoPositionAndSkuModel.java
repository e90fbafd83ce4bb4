/*
 * Maps a scan lookup reply for a stock check into a message, a success flag and a single data
 * object holding a location string and a sku string.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 盘点扫描得到的库位和商品
public class CheckDetailInfoPositionAndSkuModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * A single object here, not a list; it stays null when the reply has no data key, so check
     * success or null before calling getData().getLocation().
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
        @SerializedName("location")
        private String location;
        @SerializedName("sku")
        private String sku;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }
}
