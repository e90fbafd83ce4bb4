/*
 * Holds one reply for a production line receipt list: Gson fills msg, success and the data key.
 * The rows reuse DistributionGoodsListModel.data, so any change to that class changes this list
 * too.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 产线签收单列表，行数据与配送单列表相同
public class ProductLineReceiveModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * JSON key data maps to the field dataList; the list is empty on construction.
     */
    @SerializedName("data")
    private List<DistributionGoodsListModel.data> dataList = new ArrayList<>();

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

    public List<DistributionGoodsListModel.data> getDataList() {
        return dataList;
    }

    public void setDataList(List<DistributionGoodsListModel.data> dataList) {
        this.dataList = dataList;
    }
}
