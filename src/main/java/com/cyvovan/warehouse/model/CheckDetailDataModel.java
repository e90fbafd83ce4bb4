/*
 * Mirrors a JSON reply that lists check orders: a message, a success flag and an array whose items
 * map into the inner class data. Each item carries identifiers, type flags, counts, a user name
 * and a creation time, all set and read through plain accessors with no validation.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 盘点单列表
public class CheckDetailDataModel {
    @SerializedName("msg")
    private String msg;
    /**
     * A missing success key leaves the primitive at false, so a reply without it reads as a
     * failure.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Starts as an empty list only on a newly constructed object; an explicit null in the JSON or
     * the setter can replace it with null, so loops over it should check first.
     */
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

    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one directly needs an enclosing instance, as in
     * outer.new data().
     */
    public class data {
        @SerializedName("checkId")
        private String checkId;
        @SerializedName("checkCode")
        private String checkCode;
        /**
         * checkType and the flag below are ints that default to 0 when their keys are absent, so a
         * missing checkOnlyCodeIs cannot be told apart from an explicit 0.
         */
        @SerializedName("checkType")
        private int checkType;
        // 0=普通盘点
        @SerializedName("checkOnlyCodeIs")
        private int checkOnlyCodeIs;
        /**
         * skuTypeNum and locationNum are strings, so any numeric use needs parsing first;
         * createTime is likewise kept as raw text with no date parsing here.
         */
        @SerializedName("skuTypeNum")
        private String skuTypeNum;
        @SerializedName("locationNum")
        private String locationNum;
        @SerializedName("userName")
        private String userName;
        @SerializedName("createTime")
        private String createTime;

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public int getCheckType() {
            return checkType;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public int getCheckOnlyCodeIs() {
            return checkOnlyCodeIs;
        }

        public void setCheckOnlyCodeIs(int checkOnlyCodeIs) {
            this.checkOnlyCodeIs = checkOnlyCodeIs;
        }

        public String getSkuTypeNum() {
            return skuTypeNum;
        }

        public void setSkuTypeNum(String skuTypeNum) {
            this.skuTypeNum = skuTypeNum;
        }

        public String getLocationNum() {
            return locationNum;
        }

        public void setLocationNum(String locationNum) {
            this.locationNum = locationNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
