/*
 * Holds the reply to a location check for putaway as message, success flag and a plain string
 * data; a reply without data leaves it null, which code should treat separately from an empty
 * string.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 上架库位校验，data 为库位
public class GroundPickPositionCheckLocationModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
