/*
 * Holds the reply to scanning a SKU during return registration: msg and success plus a single data
 * object with the SKU code and its name. There is no list, so one reply in this shape carries at
 * most one SKU.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 退货登记扫描SKU
public class ReturnBackSkuModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts null on a new instance, so getData().getSku() throws NullPointerException until data
     * is set or parsed.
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

    /**
     * Non-static inner class, created from a ReturnBackSkuModel instance.
     */
    public class data {
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;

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
    }
}
