/*
 * Holds the details of one move order as parsed by Gson: a message, a success flag, and a single
 * data object rather than a list. The data object carries the customer, the sku and skuName, the
 * originalLocation and targetLocation, moveNum, skuInvNum and the onlyCodeIs flag. Callers read
 * the nested object through getData().
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 移位单详情
public class MoveDetailDataModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The field and its type share the name data. This compiles because Java keeps type names and
     * variable names apart. The field stays null if the reply has no data key.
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
        @SerializedName("customer")
        private String customer;
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("originalLocation")
        private String originalLocation;
        @SerializedName("targetLocation")
        private String targetLocation;
        /**
         * The quantities arrive as strings. A JSON number such as 12 is stored as its text "12",
         * so callers must parse moveNum and skuInvNum before any arithmetic.
         */
        @SerializedName("moveNum")
        private String moveNum;
        @SerializedName("skuInvNum")
        private String skuInvNum;
        // 3 为唯一码商品
        @SerializedName("onlyCodeIs")
        private int onlyCodeIs;

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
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

        /**
         * Returns 0 when the reply omits onlyCodeIs, because the int field keeps its default. So
         * only an explicit 3 from the server marks the item as a unique-code item.
         */
        public int getOnlyCodeIs() {
            return onlyCodeIs;
        }

        public void setOnlyCodeIs(int onlyCodeIs) {
            this.onlyCodeIs = onlyCodeIs;
        }
    }
}
