/*
 * Holds one reply about SKU picking detail: Gson maps msg, success and a single data object. That
 * object carries the SKU, its name, quantity and waiting quantity, a picking status and two
 * excess-shipment fields. num, waitNum and excessNum arrive as strings while pickingStatus and
 * excessIs are ints, so any arithmetic on the quantities needs parsing first.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// SKU拣货详情
public class PickSkuDetailSubmitModel {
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

    public class data {
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        /**
         * num and waitNum are strings; parse them before comparing, since as text "10" sorts
         * before "9".
         */
        @SerializedName("num")
        private String num;
        @SerializedName("waitNum")
        private String waitNum;
        /**
         * An absent pickingStatus key leaves the int at 0, which cannot be told apart from a sent
         * value of 0.
         */
        @SerializedName("pickingStatus")
        private int pickingStatus;
        // 1 为可超量发货
        @SerializedName("excessIs")
        private int excessIs;
        /**
         * Kept as a string next to the int flag excessIs; the flag and the amount are separate
         * keys and nothing here ties one to the other.
         */
        @SerializedName("excessNum")
        private String excessNum;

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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getWaitNum() {
            return waitNum;
        }

        public void setWaitNum(String waitNum) {
            this.waitNum = waitNum;
        }

        public int getPickingStatus() {
            return pickingStatus;
        }

        public void setPickingStatus(int pickingStatus) {
            this.pickingStatus = pickingStatus;
        }

        public int getExcessIs() {
            return excessIs;
        }

        public void setExcessIs(int excessIs) {
            this.excessIs = excessIs;
        }

        public String getExcessNum() {
            return excessNum;
        }

        public void setExcessNum(String excessNum) {
            this.excessNum = excessNum;
        }
    }
}
