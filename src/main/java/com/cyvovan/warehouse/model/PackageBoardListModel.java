/*
 * Holds a package board list reply as Gson reads it: a success flag, a message and a list of work
 * order rows. Each row pairs numeric status codes with text forms sent in the same reply, for
 * process, cross-suite and lifecycle status. Each row also carries a putaway code, a port and line
 * code, a system time, and a call flag and call status. Nothing here derives a text from its code,
 * so the two always come from the reply or a setter.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackageBoardListModel {

    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts empty, so a reply without a "data" key reads as an empty list. An explicit JSON null
     * leaves null.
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

    public List<PackageBoardListModel.data> getData() {
        return data;
    }

    public void setData(List<PackageBoardListModel.data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so a row built by hand needs model.new data().
     */
    public class data {
        @SerializedName("focusPortCode")
        private String focusPortCode;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        /**
         * A missing key leaves 0. processStatusName and processStatusFormat are separate text
         * fields, and nothing here keeps them in step with this number.
         */
        @SerializedName("processStatus")
        private int processStatus;
        @SerializedName("processStatusName")
        private String processStatusName;
        /**
         * Kept as the reply's text and not parsed here.
         */
        @SerializedName("sysTime")
        private String sysTime;
        @SerializedName("prodLineCode")
        private String prodLineCode;
        /**
         * Numeric cross-suite code, with its text form in crossSuiteStatusFormat below.
         */
        @SerializedName("crossSuiteStatus")
        private int crossSuiteStatus;
        @SerializedName("crossSuiteStatusFormat")
        private String crossSuiteStatusFormat;
        @SerializedName("processStatusFormat")
        private String processStatusFormat;
        /**
         * Has no text counterpart in this row, unlike the other status codes.
         */
        @SerializedName("putawayStatus")
        private int putawayStatus;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName("lifeCycleStatusFormat")
        private String lifeCycleStatusFormat;
        @SerializedName("lifeCycleStatus")
        private int lifeCycleStatus;
        /**
         * A missing key leaves false. Following the boolean getter convention, the accessor is
         * isCallGoodsIs.
         */
        @SerializedName("callGoodsIs")
        private boolean callGoodsIs;
        /**
         * A missing key leaves 0 whether or not this initializer runs, since 0 is the int default.
         */
        @SerializedName("callStatus")
        private int callStatus = 0;


        public String getFocusPortCode() {
            return focusPortCode;
        }

        public void setFocusPortCode(String focusPortCode) {
            this.focusPortCode = focusPortCode;
        }

        public String getWorkOrderCode() {
            return workOrderCode;
        }

        public void setWorkOrderCode(String workOrderCode) {
            this.workOrderCode = workOrderCode;
        }

        public int getProcessStatus() {
            return processStatus;
        }

        public void setProcessStatus(int processStatus) {
            this.processStatus = processStatus;
        }

        public String getProcessStatusName() {
            return processStatusName;
        }

        public void setProcessStatusName(String processStatusName) {
            this.processStatusName = processStatusName;
        }

        public String getSysTime() {
            return sysTime;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

        public String getProdLineCode() {
            return prodLineCode;
        }

        public void setProdLineCode(String prodLineCode) {
            this.prodLineCode = prodLineCode;
        }

        public int getCrossSuiteStatus() {
            return crossSuiteStatus;
        }

        public void setCrossSuiteStatus(int crossSuiteStatus) {
            this.crossSuiteStatus = crossSuiteStatus;
        }

        public String getCrossSuiteStatusFormat() {
            return crossSuiteStatusFormat;
        }

        public void setCrossSuiteStatusFormat(String crossSuiteStatusFormat) {
            this.crossSuiteStatusFormat = crossSuiteStatusFormat;
        }

        public String getProcessStatusFormat() {
            return processStatusFormat;
        }

        public void setProcessStatusFormat(String processStatusFormat) {
            this.processStatusFormat = processStatusFormat;
        }

        public int getPutawayStatus() {
            return putawayStatus;
        }

        public void setPutawayStatus(int putawayStatus) {
            this.putawayStatus = putawayStatus;
        }

        public String getFinishedGoodsCode() {
            return finishedGoodsCode;
        }

        public void setFinishedGoodsCode(String finishedGoodsCode) {
            this.finishedGoodsCode = finishedGoodsCode;
        }

        public String getLifeCycleStatusFormat() {
            return lifeCycleStatusFormat;
        }

        public void setLifeCycleStatusFormat(String lifeCycleStatusFormat) {
            this.lifeCycleStatusFormat = lifeCycleStatusFormat;
        }

        public int getLifeCycleStatus() {
            return lifeCycleStatus;
        }

        public void setLifeCycleStatus(int lifeCycleStatus) {
            this.lifeCycleStatus = lifeCycleStatus;
        }

        /**
         * Returns the flag as read or as last set.
         */
        public boolean isCallGoodsIs() {
            return callGoodsIs;
        }

        public void setCallGoodsIs(boolean callGoodsIs) {
            this.callGoodsIs = callGoodsIs;
        }

        public int getCallStatus() {
            return callStatus;
        }

        /**
         * Changes only this row object in memory.
         */
        public void setCallStatus(int callStatus) {
            this.callStatus = callStatus;
        }
    }
}
