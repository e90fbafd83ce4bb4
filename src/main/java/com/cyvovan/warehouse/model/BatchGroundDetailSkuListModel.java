/*
 * Maps the reply for batch shelving: one object with two lists, the goods still waiting to be
 * shelved and the goods already chosen. The two lists use different row types.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 批量上架商品列表
public class BatchGroundDetailSkuListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Null when the reply has no data key; check it before reading either list.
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
     * The JSON key list fills the field named list. The waiting rows share
     * BatchGroundDetailSkuDataModel with BatchGroundDetailSkuAddListModel, so a waiting row from
     * either reply has the same shape.
     */
    public class data {
        // 待上架商品
        @SerializedName("waitSkuList")
        private List<BatchGroundDetailSkuDataModel> waitSkuList = new ArrayList<>();
        // 已选上架商品
        @SerializedName("list")
        private List<BatchGroundDetailSkuClickDataModel> list = new ArrayList<>();

        public List<BatchGroundDetailSkuDataModel> getWaitSkuList() {
            return waitSkuList;
        }

        public void setWaitSkuList(List<BatchGroundDetailSkuDataModel> waitSkuList) {
            this.waitSkuList = waitSkuList;
        }

        public List<BatchGroundDetailSkuClickDataModel> getList() {
            return list;
        }

        public void setList(List<BatchGroundDetailSkuClickDataModel> list) {
            this.list = list;
        }
    }
}
