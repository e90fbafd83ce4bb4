/*
 * Holds the reply to saving box codes: a message, a success flag and a list of strings.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 箱码保存结果，data 为已存在的箱码
public class EditBoxNumSaveModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The list starts empty on a new object, so an empty list can mean either that no codes came
     * back or that the key was absent.
     */
    @SerializedName("data")
    private List<String> data = new ArrayList<>();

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
