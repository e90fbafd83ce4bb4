/*
 * Holds the reply listing second-pass picking walls. Gson fills msg and success, and each element
 * of the data array becomes a data entry with an id and a sortCode.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 二次分拣墙列表
public class SecondPickWallListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The JSON key is data while the field and its accessors are named dataList. The list starts
     * empty, so a reply without the key gives an empty list rather than null.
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
     * This is a non-static inner class; creating one in code needs an enclosing model, as in
     * model.new data().
     */
    public class data {
        @SerializedName("id")
        private String id;
        @SerializedName("sortCode")
        private String sortCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSortCode() {
            return sortCode;
        }

        public void setSortCode(String sortCode) {
            this.sortCode = sortCode;
        }
    }
}
