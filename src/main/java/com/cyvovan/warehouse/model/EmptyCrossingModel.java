/*
 * Parses a list of empty ports: each array element becomes an inner data object holding just a
 * focusPortCode string, kept beside the usual message and success flag.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 空道口列表
public class EmptyCrossingModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private List<data> data = new ArrayList<>();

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

    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * Same single-field shape as the data class in CollectScanBoxModel, but a separate type, so
     * instances of one cannot be passed where the other is expected.
     */
    public class data {
        @SerializedName("focusPortCode")
        private String focusPortCode;

        public String getFocusPortCode() {
            return focusPortCode;
        }

        public void setFocusPortCode(String focusPortCode) {
            this.focusPortCode = focusPortCode;
        }
    }
}
