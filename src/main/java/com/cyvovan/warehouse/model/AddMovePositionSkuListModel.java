/*
 * Maps the reply that lists the goods held at one location: a message, a success flag and rows of
 * AddMovePositionSkuModel under the key data, exposed as listData.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 库位下商品列表
public class AddMovePositionSkuListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Initialised empty, so a reply that omits data yields an empty list rather than null.
     */
    @SerializedName("data")
    private List<AddMovePositionSkuModel> listData = new ArrayList<>();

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

    public List<AddMovePositionSkuModel> getListData() {
        return listData;
    }

    public void setListData(List<AddMovePositionSkuModel> listData) {
        this.listData = listData;
    }
}
