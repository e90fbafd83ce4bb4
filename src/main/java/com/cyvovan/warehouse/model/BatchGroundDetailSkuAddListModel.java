/*
 * Maps the reply that lists goods waiting for batch shelving: a message, a success flag and rows
 * of BatchGroundDetailSkuDataModel. BatchGroundDetailSkuListModel uses the same row type for
 * waitSkuList.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 批量上架待上架商品
public class BatchGroundDetailSkuAddListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts empty, so a reply without data gives an empty list.
     */
    @SerializedName("data")
    private List<BatchGroundDetailSkuDataModel> data = new ArrayList<>();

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

    public List<BatchGroundDetailSkuDataModel> getData() {
        return data;
    }

    public void setData(List<BatchGroundDetailSkuDataModel> data) {
        this.data = data;
    }
}
