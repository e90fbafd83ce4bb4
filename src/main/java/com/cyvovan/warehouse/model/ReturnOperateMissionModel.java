/*
 * Holds the parsed reply of a request that lists operation tasks open to rollback. Gson maps the
 * msg, success and data keys onto the outer fields, and turns each element of the data array into
 * one data entry. Callers check isSuccess and msg first, then walk getDataList and read each
 * entry's getReturnAble to see whether that task may be rolled back.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 回退操作任务列表
public class ReturnOperateMissionModel {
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
     * This is a non-static inner class, so an instance created in code needs an enclosing model,
     * as in model.new data().
     */
    public class data {
        @SerializedName("id")
        private String id;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName("skuTypeNum")
        private String skuTypeNum;
        // 1 为可回退
        @SerializedName("returnAble")
        private int returnAble;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWorkOrderCode() {
            return workOrderCode;
        }

        public void setWorkOrderCode(String workOrderCode) {
            this.workOrderCode = workOrderCode;
        }

        public String getFinishedGoodsCode() {
            return finishedGoodsCode;
        }

        public void setFinishedGoodsCode(String finishedGoodsCode) {
            this.finishedGoodsCode = finishedGoodsCode;
        }

        public String getSkuTypeNum() {
            return skuTypeNum;
        }

        public void setSkuTypeNum(String skuTypeNum) {
            this.skuTypeNum = skuTypeNum;
        }

        public int getReturnAble() {
            return returnAble;
        }

        public void setReturnAble(int returnAble) {
            this.returnAble = returnAble;
        }
    }
}
