/*
 * Holds a list reply of staging-board entries: Gson fills msg, success and a data array whose
 * elements are StagingBoardListModel.data objects. Each element carries the same header fields as
 * StagingBoardChildDetailModel.data (codes, staging location, quantities as strings, production
 * time) but no processStatus and no component list. Values pass straight through the getters
 * without conversion.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")

public class StagingBoardListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Array from the "data" key; it is empty when built by the constructor, and setData can swap
     * in another list or null.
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

    /**
     * Hands back the stored list itself rather than a copy.
     */
    public List<StagingBoardListModel.data> getData() {
        return data;
    }

    public void setData(List<StagingBoardListModel.data> data) {
        this.data = data;
    }


    /**
     * Non-static, so instances belong to an outer StagingBoardListModel; building one by hand
     * needs outer.new data().
     */
    public class data {
        @SerializedName("id")
        private String id;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName("finishedGoodsCodeDesc")
        private String finishedGoodsCodeDesc;
        @SerializedName("stagingLocation")
        private String stagingLocation;
        /**
         * These counts stay strings, as in the detail model, so a caller must parse them before
         * summing; absent keys leave them null.
         */
        @SerializedName("canAssemblyNum")
        private String canAssemblyNum;
        @SerializedName("unfinishedNum")
        private String unfinishedNum;
        @SerializedName("processNum")
        private String processNum;
        @SerializedName("prodTime")
        private String prodTime;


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

        public String getFinishedGoodsCodeDesc() {
            return finishedGoodsCodeDesc;
        }

        public void setFinishedGoodsCodeDesc(String finishedGoodsCodeDesc) {
            this.finishedGoodsCodeDesc = finishedGoodsCodeDesc;
        }

        public String getStagingLocation() {
            return stagingLocation;
        }

        public void setStagingLocation(String stagingLocation) {
            this.stagingLocation = stagingLocation;
        }

        public String getCanAssemblyNum() {
            return canAssemblyNum;
        }

        public void setCanAssemblyNum(String canAssemblyNum) {
            this.canAssemblyNum = canAssemblyNum;
        }

        public String getUnfinishedNum() {
            return unfinishedNum;
        }

        public void setUnfinishedNum(String unfinishedNum) {
            this.unfinishedNum = unfinishedNum;
        }

        public String getProcessNum() {
            return processNum;
        }

        public void setProcessNum(String processNum) {
            this.processNum = processNum;
        }

        /**
         * Time string as the reply gives it; no date parsing happens here.
         */
        public String getProdTime() {
            return prodTime;
        }

        public void setProdTime(String prodTime) {
            this.prodTime = prodTime;
        }


    }
}
