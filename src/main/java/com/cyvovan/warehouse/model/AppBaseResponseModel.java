/*
 * Maps a reply whose data is a single boolean beside the message and the success flag. Both
 * booleans keep false when their keys are missing or null, so an incomplete reply reads as a
 * failure.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

public class AppBaseResponseModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
