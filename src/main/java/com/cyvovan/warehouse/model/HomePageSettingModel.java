/*
 * Holds the Gson-parsed reply for the home page menu setup: a message, a success flag, and a list
 * of HomePagePDASettingModel entries read from the JSON key data into the field dataList.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 首页菜单配置
public class HomePageSettingModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts as an empty list, so getDataList returns a list and not null when the reply has no
     * data key.
     */
    @SerializedName("data")
    private List<HomePagePDASettingModel> dataList = new ArrayList<>();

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

    public List<HomePagePDASettingModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<HomePagePDASettingModel> dataList) {
        this.dataList = dataList;
    }
}
