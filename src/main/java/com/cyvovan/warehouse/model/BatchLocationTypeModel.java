/*
 * Maps the reply that reports a location's type: one nested object holding a single flag for good
 * or defective stock.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 库位类型
public class BatchLocationTypeModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Null when the reply has no data key.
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

    /**
     * When enableGood is absent it keeps 0, which the field comment reads as defective, so a reply
     * lacking the flag marks the location as defective.
     */
    public class data {
        // 0=残次 1=良品
        @SerializedName("enableGood")
        private int enableGood;

        public int getEnableGood() {
            return enableGood;
        }

        public void setEnableGood(int enableGood) {
            this.enableGood = enableGood;
        }
    }
}
