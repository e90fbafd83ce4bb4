/*
 * Parses a list of production lines. Each entry carries only a prodLineCode, and the entries are
 * read from the JSON key data into dataList, which starts empty so a missing key yields an empty
 * list rather than null.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 产线列表
public class OffLineLineListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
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
     * Each entry wraps one code string and maps one-to-one onto an element of the JSON data array,
     * keeping the array's order.
     */
    public class data {
        @SerializedName("prodLineCode")
        private String prodLineCode;

        public String getProdLineCode() {
            return prodLineCode;
        }

        public void setProdLineCode(String prodLineCode) {
            this.prodLineCode = prodLineCode;
        }
    }
}
