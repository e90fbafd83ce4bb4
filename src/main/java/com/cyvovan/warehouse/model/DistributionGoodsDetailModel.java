/*
 * Maps a JSON reply for a single goods record: a msg/success envelope plus one data object holding
 * line, goods, work-order and port codes, two status code/text pairs, a timestamp string and a
 * list of packing ids. Gson matches each field to the key in its @SerializedName annotation. The
 * getters hand back whatever was stored, including null for absent strings.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DistributionGoodsDetailModel {

    @SerializedName("msg")
    private String msg;
    /**
     * The field shares the name data with its inner class type; Java keeps type and variable names
     * apart, so this compiles. getData() returns null if the reply lacks the key.
     */
    @SerializedName("data")
    private data data;
    @SerializedName("success")
    private boolean success;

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

        /**
         * crossAcceptStatus and processStatus are ints, so an absent key leaves 0. Their Format
         * companions are separate strings, each filled from its own key, and nothing here checks
         * that a pair agrees.
         */
        @SerializedName("crossAcceptStatus")
        private int crossAcceptStatus;
        @SerializedName("crossAcceptStatusFormat")
        private String crossAcceptStatusFormat;
        @SerializedName("prodLineCode")
        private String prodLineCode;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        /**
         * A string, so a caller needing a count must parse it and handle null or non-numeric text.
         */
        @SerializedName("packingSum")
        private String packingSum;
        @SerializedName("sysTime")
        private String sysTime;
        @SerializedName("processStatus")
        private int processStatus;
        @SerializedName("processStatusFormat")
        private String processStatusFormat;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        @SerializedName("focusPortCode")
        private String focusPortCode;
        /**
         * A flat list of id strings, whereas the list model wraps each packing id in a
         * docOrderPackings object. It starts empty on construction, but the setter can replace it
         * with null.
         */
        @SerializedName("goodPackingIdsList")
        private List<String> goodPackingIdsList=new ArrayList<>();

        public String getFocusPortCode() {
            return focusPortCode;
        }

        public void setFocusPortCode(String focusPortCode) {
            this.focusPortCode = focusPortCode;
        }

        public int getProcessStatus() {
            return processStatus;
        }

        public void setProcessStatus(int processStatus) {
            this.processStatus = processStatus;
        }

        public String getProcessStatusFormat() {
            return processStatusFormat;
        }

        public void setProcessStatusFormat(String processStatusFormat) {
            this.processStatusFormat = processStatusFormat;
        }

        public String getWorkOrderCode() {
            return workOrderCode;
        }

        public void setWorkOrderCode(String workOrderCode) {
            this.workOrderCode = workOrderCode;
        }

        public int getCrossAcceptStatus() {
            return crossAcceptStatus;
        }

        public void setCrossAcceptStatus(int crossAcceptStatus) {
            this.crossAcceptStatus = crossAcceptStatus;
        }

        public String getCrossAcceptStatusFormat() {
            return crossAcceptStatusFormat;
        }

        public void setCrossAcceptStatusFormat(String crossAcceptStatusFormat) {
            this.crossAcceptStatusFormat = crossAcceptStatusFormat;
        }

        public String getProdLineCode() {
            return prodLineCode;
        }

        public void setProdLineCode(String prodLineCode) {
            this.prodLineCode = prodLineCode;
        }

        public String getFinishedGoodsCode() {
            return finishedGoodsCode;
        }

        public void setFinishedGoodsCode(String finishedGoodsCode) {
            this.finishedGoodsCode = finishedGoodsCode;
        }

        public String getPackingSum() {
            return packingSum;
        }

        public void setPackingSum(String packingSum) {
            this.packingSum = packingSum;
        }

        public String getSysTime() {
            return sysTime;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by anyone else
         * holding this object.
         */
        public List<String> getGoodPackingIdsList() {
            return goodPackingIdsList;
        }

        public void setGoodPackingIdsList(List<String> goodPackingIdsList) {
            this.goodPackingIdsList = goodPackingIdsList;
        }
    }

}
