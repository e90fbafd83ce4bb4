/*
 * Holds the reply to completing a packing step: message, success flag and a data object whose only
 * field is a packing id string.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 装箱完成结果
public class EnchaseDetailCompleteModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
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
        // 为空表示全部装箱完毕，否则为新分的箱号
        @SerializedName("packingId")
        private String packingId;

        /**
         * A missing packingId key leaves null, not an empty string, so a test for the empty case
         * should check both.
         */
        public String getPackingId() {
            return packingId;
        }

        public void setPackingId(String packingId) {
            this.packingId = packingId;
        }
    }
}
