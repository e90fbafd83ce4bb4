/*
 * Holds the reply to scanning a SKU during sorting. Gson fills the outer msg and success and a
 * single data object whose code selects how the scan is handled, with its own msg text.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 分拣扫描SKU结果
public class SortMissionScanSkuModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * data is one object, not a list. It has no initializer, so it stays null when the reply
     * carries no data key; check it before calling getCode.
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
        // 0 进入SKU列表, 1 提示, 2 询问后进入
        @SerializedName("code")
        private int code;
        /**
         * This msg is separate from the outer msg, because each sits in its own JSON object; read
         * the one that matches the level being handled.
         */
        @SerializedName("msg")
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
