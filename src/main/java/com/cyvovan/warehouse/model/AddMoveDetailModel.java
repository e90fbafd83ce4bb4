/*
 * Gson response for one stock move, where data is a single object rather than a list. Every field
 * of the entry, quantities included, is a String.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 移库单明细
public class AddMoveDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Has no initializer, so it stays null when the response omits data. Check getData() before
     * reading the entry.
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
     * A non-static inner class, so constructing one directly needs an enclosing
     * AddMoveDetailModel.
     */
    public class data {
        // 原库位
        @SerializedName("originalLocation")
        private String originalLocation;
        // 目标库位
        @SerializedName("targetLocation")
        private String targetLocation;
        @SerializedName("sku")
        private String sku;
        // 移库数量
        @SerializedName("moveNum")
        private String moveNum;
        // 库存数量
        @SerializedName("skuInvNum")
        private String skuInvNum;
        @SerializedName("customer")
        private String customer;

        public String getOriginalLocation() {
            return originalLocation;
        }

        public void setOriginalLocation(String originalLocation) {
            this.originalLocation = originalLocation;
        }

        public String getTargetLocation() {
            return targetLocation;
        }

        public void setTargetLocation(String targetLocation) {
            this.targetLocation = targetLocation;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        /**
         * Quantity as sent; parsing it is left to the caller, which must handle null or
         * non-numeric text.
         */
        public String getMoveNum() {
            return moveNum;
        }

        public void setMoveNum(String moveNum) {
            this.moveNum = moveNum;
        }

        public String getSkuInvNum() {
            return skuInvNum;
        }

        public void setSkuInvNum(String skuInvNum) {
            this.skuInvNum = skuInvNum;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }
    }
}
