/*
 * Holds a putaway check reply as message, success flag and a string data; the value stays text, so
 * comparing it against codes means string equality with equals, not ==.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 上架校验，data 为校验结果码
public class GroundSkuDetailCheckModel {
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
