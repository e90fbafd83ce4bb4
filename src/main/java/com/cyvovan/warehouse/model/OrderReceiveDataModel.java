/*
 * Holds the Gson-parsed reply to an order acceptance request, with only a message and a success
 * flag. success reads false when the key is absent.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 接单数据
public class OrderReceiveDataModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;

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
}
