/*
 * Maps one sku's stock-warning settings for one customer. A msg/success envelope carries a data
 * object with an id, the customer, the sku name and two integer thresholds, invWarning and
 * safeInv. Unlike the text counts in the other models, both thresholds are ints, so they arrive
 * ready to compare.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 预警设置SKU信息
public class WarnSettingCustomerInfoModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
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
        @SerializedName("id")
        private String id;
        @SerializedName("customer")
        private String customer;
        @SerializedName("skuName")
        private String skuName;
        /**
         * A missing key or a JSON null leaves this int at 0, which callers cannot tell apart from
         * a real zero.
         */
        @SerializedName("invWarning")
        private int invWarning;
        @SerializedName("safeInv")
        private int safeInv;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getInvWarning() {
            return invWarning;
        }

        public void setInvWarning(int invWarning) {
            this.invWarning = invWarning;
        }

        /**
         * safeInv has a getter but no setter; only deserialization fills it, by writing the field
         * directly.
         */
        public int getSafeInv() {
            return safeInv;
        }
    }
}
