/*
 * Wraps the reply from scanning a box code during collection: a message, a success flag and a data
 * object carrying one port code string.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 集货扫描箱码结果
public class CollectScanBoxModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Null until the reply supplies a data object, so getData().getFocusPortCode() throws
     * NullPointerException on a reply without data; a present object with no focusPortCode key
     * yields null instead.
     */
    @SerializedName("data")
    private data data;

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

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public class data {
        // 绑定的道口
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
