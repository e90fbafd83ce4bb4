/*
 * Maps a JSON reply carrying a list of goods records: a msg/success envelope whose data key holds
 * an array of data objects. Each entry carries status code/text pairs for cross suite, cross
 * accept and life cycle, line, goods and work-order codes, several time strings, a boolean flag, a
 * staging location and an array of docOrderPackings objects, each wrapping one packingId. To
 * collect packing ids, a caller walks getData(), then each entry's getDocOrderPackingList(), then
 * getPackingId().
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DistributionGoodsListModel {

    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Initialised to an empty list, so a reply without a data key still gives a list that can be
     * iterated; passing null to setData replaces it with null.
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

    /**
     * Declared at the top level of the model rather than inside data, though data's packing list
     * is where this file uses it. As an inner class, it still needs an enclosing model instance to
     * be created with new.
     */
    public class docOrderPackings {

        @SerializedName("packingId")
        private String packingId;

        public String getPackingId() {
            return packingId;
        }

        public void setPackingId(String packingId) {
            this.packingId = packingId;
        }
    }

    /**
     * One goods record in the array. Accessors and fields are interleaved, and that order has no
     * effect on the mapping.
     */
    public class data {

        public int getCrossSuiteStatus() {
            return crossSuiteStatus;
        }

        public void setCrossSuiteStatus(int crossSuiteStatus) {
            this.crossSuiteStatus = crossSuiteStatus;
        }

        /**
         * crossSuiteStatus, crossAcceptStatus and lifeCycleStatus are ints and default to 0 when
         * their keys are missing. Each has a Format string filled from its own key, with no check
         * here that the two agree.
         */
        @SerializedName("crossSuiteStatus")
        private int crossSuiteStatus;

        public String getCrossSuiteStatusFormat() {
            return crossSuiteStatusFormat;
        }

        public void setCrossSuiteStatusFormat(String crossSuiteStatusFormat) {
            this.crossSuiteStatusFormat = crossSuiteStatusFormat;
        }

        @SerializedName("crossSuiteStatusFormat")
        private String crossSuiteStatusFormat;

        @SerializedName("crossAcceptStatus")
        private int crossAcceptStatus;
        @SerializedName("crossAcceptStatusFormat")
        private String crossAcceptStatusFormat;

        @SerializedName("prodLineCode")
        private String prodLineCode;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        /**
         * packingSum and processNum are strings, so any count must be parsed by the caller, which
         * should expect null when a key is absent.
         */
        @SerializedName("packingSum")
        private String packingSum;

        public String getSysTime() {
            return sysTime;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

        @SerializedName("sysTime")
        private String sysTime;

        @SerializedName("lifeCycleStatus")
        private int lifeCycleStatus;
        @SerializedName("lifeCycleStatusFormat")
        private String lifeCycleStatusFormat;

        /**
         * The key docOrderPackings maps to docOrderPackingList. Renaming the field does no harm,
         * but the annotation string must keep matching the server's key.
         */
        @SerializedName("docOrderPackings")
        private List<docOrderPackings> docOrderPackingList = new ArrayList<>();

        @SerializedName("processNum")
        private String processNum;
        /**
         * A primitive boolean, so an absent key reads as false. Its getter is isCallGoodsIs,
         * following the bean rule of an is prefix for a boolean property.
         */
        @SerializedName("callGoodsIs")
        private boolean callGoodsIs;
        @SerializedName("stagingLocation")
        private String stagingLocation;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        /**
         * sendTime and callGoodsTime stay raw strings, like sysTime, so any date parsing or
         * comparison is left to callers.
         */
        @SerializedName("sendTime")
        private String sendTime;
        @SerializedName("callGoodsTime")
        private String callGoodsTime;
        @SerializedName("focusPortCode")
        private String focusPortCode;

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

        public boolean isCallGoodsIs() {
            return callGoodsIs;
        }

        public void setCallGoodsIs(boolean callGoodsIs) {
            this.callGoodsIs = callGoodsIs;
        }

        public String getStagingLocation() {
            return stagingLocation;
        }

        public void setStagingLocation(String stagingLocation) {
            this.stagingLocation = stagingLocation;
        }

        public List<docOrderPackings> getDocOrderPackingList() {
            return docOrderPackingList;
        }

        public void setDocOrderPackingList(List<docOrderPackings> docOrderPackingList) {
            this.docOrderPackingList = docOrderPackingList;
        }

        public String getCallGoodsTime() {
            return callGoodsTime;
        }

        public void setCallGoodsTime(String callGoodsTime) {
            this.callGoodsTime = callGoodsTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getProcessNum() {
            return processNum;
        }

        public void setProcessNum(String processNum) {
            this.processNum = processNum;
        }
    }
}
