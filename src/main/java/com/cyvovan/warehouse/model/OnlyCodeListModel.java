/*
 * Parses the list of unique codes for an item. Each entry holds an onlyCode and an int moveScanIs
 * flag, and the entries are read from the JSON key data into dataList, which starts empty.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 唯一码列表
public class OnlyCodeListModel {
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

    public class data {
        @SerializedName("onlyCode")
        private String onlyCode;
        // 1 为已录入; 调用方按 isMoveScanIs() == 1 读取, 故为 int
        @SerializedName("moveScanIs")
        private int moveScanIs;

        public String getOnlyCode() {
            return onlyCode;
        }

        public void setOnlyCode(String onlyCode) {
            this.onlyCode = onlyCode;
        }

        /**
         * The name looks like a boolean getter, but it returns the raw int. A missing moveScanIs
         * key reads as 0, which callers comparing against 1 treat as not entered.
         */
        public int isMoveScanIs() {
            return moveScanIs;
        }

        public void setMoveScanIs(int moveScanIs) {
            this.moveScanIs = moveScanIs;
        }
    }
}
