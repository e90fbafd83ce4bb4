/*
 * Holds a distribution scan reply whose data is a plain string rather than an object; a missing
 * data key leaves it null, and a missing success key leaves the flag false.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 配货扫描结果，data 为箱码
public class DistributionGoodsDetailScanModel {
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
