/*
 * Parses the reply to submitting a location in unique-code checking: a message, a success flag and
 * one data object with an int flag and a skus string.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 唯一码盘点提交库位结果
public class CheckSingleCodeLocationModel {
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
        // 1=库位内有未录入唯一码的sku
        @SerializedName("notScanIs")
        private int notScanIs;
        /**
         * skus is one string rather than a list, so splitting it into separate codes is left to
         * the caller; notScanIs above reads as 0 when its key is absent.
         */
        @SerializedName("skus")
        private String skus;

        public int getNotScanIs() {
            return notScanIs;
        }

        public void setNotScanIs(int notScanIs) {
            this.notScanIs = notScanIs;
        }

        public String getSkus() {
            return skus;
        }

        public void setSkus(String skus) {
            this.skus = skus;
        }
    }
}
