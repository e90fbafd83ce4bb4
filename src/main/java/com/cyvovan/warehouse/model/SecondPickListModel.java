/*
 * Holds the reply listing second-pass picking entries. Gson fills msg and success and turns each
 * element of the data array into a data entry with tagId, orderId and two progress counts. Callers
 * check isSuccess and then iterate getData.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 二次分拣波次/订单列表
public class SecondPickListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The list starts empty, so a reply lacking the data key yields an empty list. An explicit
     * JSON null replaces it with null.
     */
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

    public class data {
        @SerializedName("tagId")
        private String tagId;
        @SerializedName("orderId")
        private String orderId;
        /**
         * finishNum and totalNum are Strings. Showing progress such as 3 of 10 as a ratio needs
         * both parsed first. A totalNum of "0", or null when the key is missing, must be checked
         * before dividing.
         */
        @SerializedName("finishNum")
        private String finishNum;
        @SerializedName("totalNum")
        private String totalNum;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(String finishNum) {
            this.finishNum = finishNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }
    }
}
