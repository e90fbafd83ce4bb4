/*
 * Reads a production-line receiving reply: a success flag, a message and a data block describing
 * one work order. The work order carries its line, finished-goods code, packing total, life-cycle
 * status in numeric and formatted form, two times, a call-goods flag and a list of packings. Each
 * packing is a docOrderPackings entry holding an id and a cross-accept status as strings.
 * docOrderPackings is declared beside data rather than inside it, and only data holds a list of
 * them.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductLineReceiveDetailModel {

    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "success")
    private boolean success;
    /**
     * There is no null fallback here. getData returns null when the reply had no data block or
     * setData was never called.
     */
    @SerializedName(value = "data")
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

    public ProductLineReceiveDetailModel.data getData() {
        return data;
    }

    public void setData(ProductLineReceiveDetailModel.data data) {
        this.data = data;
    }

    /**
     * Holds the details of one work order. lifeCycleStatus keeps the numeric code and
     * lifeCycleStatusFormat a separate display string; nothing here keeps the two in step.
     */
    public class data{

        /**
         * workOrderCode : 工单编号
         * prodLineCode : 产线编号
         * finishedGoodsCode : 成品号
         * packingSum : 总包装
         * lifeCycleStatus : 生命周期指令信息CODE
         * processNum : 工序号
         * sysTime : 系统时间
         * sendTime : 发送时间
         * callGoodsIs :  是否呼料 true-是 false-否
         * docOrderPackings : [{"packingId":"WP11R50H128GB#103.01106.41","crossAcceptStatus":"0"}]
         */

        @SerializedName(value = "workOrderCode")
        private String workOrderCode;
        @SerializedName(value = "prodLineCode")
        private String prodLineCode;
        @SerializedName(value = "finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName(value = "packingSum")
        private String packingSum;
        /**
         * Held as an int, so a missing key leaves 0, which cannot be told apart from a real code
         * of 0.
         */
        @SerializedName(value = "lifeCycleStatus")
        private int lifeCycleStatus;
        @SerializedName(value = "lifeCycleStatusFormat")
        private String lifeCycleStatusFormat;
        @SerializedName(value = "processNum")
        private String processNum;
        @SerializedName(value = "sysTime")
        private String sysTime;
        @SerializedName(value = "sendTime")
        private String sendTime;
        /**
         * Read back through isCallGoodsIs; an absent key leaves it false.
         */
        @SerializedName(value = "callGoodsIs")
        private boolean callGoodsIs;
        /**
         * Filled from the key "docOrderPackings", although the field and its accessors are named
         * docOrderPackingsList. It starts empty for a directly built instance, and the setter
         * stores the given list as is.
         */
        @SerializedName(value = "docOrderPackings")
        private List<docOrderPackings> docOrderPackingsList = new ArrayList<>();

        public String getWorkOrderCode() {
            return workOrderCode;
        }

        public void setWorkOrderCode(String workOrderCode) {
            this.workOrderCode = workOrderCode;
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

        public int getLifeCycleStatus() {
            return lifeCycleStatus;
        }

        public void setLifeCycleStatus(int lifeCycleStatus) {
            this.lifeCycleStatus = lifeCycleStatus;
        }

        public String getLifeCycleStatusFormat() {
            return lifeCycleStatusFormat;
        }

        public void setLifeCycleStatusFormat(String lifeCycleStatusFormat) {
            this.lifeCycleStatusFormat = lifeCycleStatusFormat;
        }

        public String getSysTime() {
            return sysTime;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public boolean isCallGoodsIs() {
            return callGoodsIs;
        }

        public void setCallGoodsIs(boolean callGoodsIs) {
            this.callGoodsIs = callGoodsIs;
        }

        public String getProcessNum() {
            return processNum;
        }

        public void setProcessNum(String processNum) {
            this.processNum = processNum;
        }

        public List<docOrderPackings> getDocOrderPackingsList() {
            return docOrderPackingsList;
        }

        public void setDocOrderPackingsList(List<docOrderPackings> docOrderPackingsList) {
            this.docOrderPackingsList = docOrderPackingsList;
        }
    }

    /**
     * Holds one packing under a work order. crossAcceptStatus is a string, so compare it as text
     * such as "0", not as a number.
     */
    public class docOrderPackings{
        /**
         * packingId : WP11R50H128GB#103.01106.41
         * crossAcceptStatus : 0
         */

        @SerializedName(value = "packingId")
        private String packingId;
        @SerializedName(value = "crossAcceptStatus")
        private String crossAcceptStatus;

        /**
         * Returned exactly as stored, unlike the packList entry in PickPackingPositionModel, which
         * cuts its packingId at the first '#'.
         */
        public String getPackingId() {
            return packingId;
        }

        public void setPackingId(String packingId) {
            this.packingId = packingId;
        }

        public String getCrossAcceptStatus() {
            return crossAcceptStatus;
        }

        public void setCrossAcceptStatus(String crossAcceptStatus) {
            this.crossAcceptStatus = crossAcceptStatus;
        }
    }
}
