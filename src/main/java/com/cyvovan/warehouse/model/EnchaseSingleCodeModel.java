/*
 * Holds a unique-code review reply for packing: one data object with the sku, a waiting count as
 * text and a list of CodeList items, each wrapping a single onlyCode string. The codes sit one
 * level deep, so collecting them as plain strings means mapping each item through getOnlyCode.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 装箱唯一码复核
public class EnchaseSingleCodeModel {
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
        @SerializedName("sku")
        private String sku;
        /**
         * waitPackingNum is a string, so it needs parsing, for example Integer.parseInt("2") gives
         * 2, before any count arithmetic.
         */
        @SerializedName("waitPackingNum")
        private String waitPackingNum;
        @SerializedName("orderDetailOnlyCodeList")
        private List<CodeList> orderDetailOnlyCodeList = new ArrayList<>();

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getWaitPackingNum() {
            return waitPackingNum;
        }

        public void setWaitPackingNum(String waitPackingNum) {
            this.waitPackingNum = waitPackingNum;
        }

        public List<CodeList> getOrderDetailOnlyCodeList() {
            return orderDetailOnlyCodeList;
        }

        public void setOrderDetailOnlyCodeList(List<CodeList> orderDetailOnlyCodeList) {
            this.orderDetailOnlyCodeList = orderDetailOnlyCodeList;
        }

        /**
         * CodeList is an inner class of data, itself an inner class, so building one by hand needs
         * a data instance first.
         */
        public class CodeList {
            @SerializedName("onlyCode")
            private String onlyCode;

            public String getOnlyCode() {
                return onlyCode;
            }

            public void setOnlyCode(String onlyCode) {
                this.onlyCode = onlyCode;
            }
        }
    }
}
