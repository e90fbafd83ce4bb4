/*
 * Holds one reply listing customers for return registration: msg, success and a data list whose
 * element type is borrowed from WarnSettingCustomerListModel.data. Both lists therefore share one
 * row shape and change together.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 退货登记货主列表
public class ReturnBackCustomerListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Empty list on construction; getData returns this same list, not a copy.
     */
    @SerializedName("data")
    private List<WarnSettingCustomerListModel.data> data = new ArrayList<>();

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

    public List<WarnSettingCustomerListModel.data> getData() {
        return data;
    }

    public void setData(List<WarnSettingCustomerListModel.data> data) {
        this.data = data;
    }
}
