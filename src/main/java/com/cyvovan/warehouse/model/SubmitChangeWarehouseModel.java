/*
 * Holds the reply to a warehouse switch request. Gson fills msg, success and a plain String data.
 * Unlike the list replies, data has no default and stays null when the key is absent, so check
 * isSuccess before using it.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 切换仓库提交
public class SubmitChangeWarehouseModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    // 切换仓库后的新 wmsToken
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
