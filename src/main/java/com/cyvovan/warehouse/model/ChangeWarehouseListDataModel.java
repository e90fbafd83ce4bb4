/*
 * Holds the parsed reply of a warehouse-switch list request: a message, a success flag and a list
 * of entries typed as LoginWarehouseListModel.data.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 切换仓库列表
public class ChangeWarehouseListDataModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The JSON key is data while the Java field is dataList; only the annotation string decides
     * which key is read, so renaming the field does not change that.
     */
    @SerializedName("data")
    private List<LoginWarehouseListModel.data> dataList = new ArrayList<>();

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

    public List<LoginWarehouseListModel.data> getDataList() {
        return dataList;
    }

    public void setDataList(List<LoginWarehouseListModel.data> dataList) {
        this.dataList = dataList;
    }
}
