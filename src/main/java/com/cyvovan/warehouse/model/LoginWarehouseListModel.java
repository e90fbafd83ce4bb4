/*
 * Parses the warehouse areas offered at login. Each entry pairs an areaCode with an areaName, and
 * the entries sit under the JSON key data but are exposed as dataList.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 登录可选仓库列表
public class LoginWarehouseListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Empty rather than null when the reply has no data key, because Gson builds this top-level
     * class through its no-argument constructor and so runs this initializer.
     */
    @SerializedName("data")
    private List<data> dataList = new ArrayList<>();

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

    public List<data> getDataList() {
        return dataList;
    }

    public void setDataList(List<data> dataList) {
        this.dataList = dataList;
    }

    /**
     * An inner class, so each entry belongs to an outer instance. Gson creates one per element of
     * the data array and keeps the array's order in the list.
     */
    public class data {
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("areaName")
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
