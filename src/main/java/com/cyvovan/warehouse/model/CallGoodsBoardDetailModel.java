/*
 * Maps the JSON reply for a call-goods board detail onto objects that Gson fills by their
 * @SerializedName keys. The envelope holds a message, a success flag and one data payload. The
 * payload carries several identifying codes and several statuses, each given as a numeric code
 * plus a text form. It also holds a boolean on whether goods must be called, and a list of suite
 * details whose element type belongs to PackageBoardSkuDetailModel. No values are computed; every
 * getter returns its field as stored.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CallGoodsBoardDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The field and its nested type share the name data; the getter and setter spell the type out
     * as CallGoodsBoardDetailModel.data.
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

    /**
     * The field has no initializer, so this is null when the reply had no data key or sent a JSON
     * null.
     */
    public CallGoodsBoardDetailModel.data getData() {
        return data;
    }

    public void setData(CallGoodsBoardDetailModel.data data) {
        this.data = data;
    }

    public class data {
        /**
         * The keys read for each element come from PackageBoardSkuDetailModel.suiteDetailList, so
         * changing that class changes what is parsed here. The list starts empty only for an
         * instance created with new.
         */
        @SerializedName("suiteDetailList")
        private List<PackageBoardSkuDetailModel.suiteDetailList> suiteDetailList = new ArrayList<>();

        @SerializedName("focusPortCode")
        private String focusPortCode;
        @SerializedName("workOrderCode")
        private String workOrderCode;//生产订单编号
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;//产出物编号
        /**
         * Each status arrives as an int code plus a separate text field. This class never derives
         * one from the other, so both should be taken from the same reply for them to agree.
         */
        @SerializedName("crossSuiteStatus")
        private int crossSuiteStatus;//跨套状态
        @SerializedName("crossSuiteStatusFormat")
        private String crossSuiteStatusFormat;//跨套状态
        @SerializedName("prodLineCode")
        private String prodLineCode;//产线编号
        /**
         * Primitive int, so a missing key leaves 0, which the code cannot tell apart from a real
         * code of 0; the same applies to crossSuiteStatus and lifeCycleStatus.
         */
        @SerializedName("processStatus")
        private int processStatus;
        @SerializedName("processStatusFormat")
        private String processStatusFormat;//工序状态
        @SerializedName("lifeCycleStatus")
        private int lifeCycleStatus;//生命周期状态
        @SerializedName("lifeCycleStatusFormat")
        private String lifeCycleStatusFormat;
        /**
         * Primitive boolean: it is false both when the server sends false and when the key is
         * missing.
         */
        @SerializedName("callGoodsIs")
        private boolean callGoodsIs;//是否需要呼叫货物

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

        public List<PackageBoardSkuDetailModel.suiteDetailList> getSuiteDetailList() {
            return suiteDetailList;
        }

        public void setSuiteDetailList(List<PackageBoardSkuDetailModel.suiteDetailList> suiteDetailList) {
            this.suiteDetailList = suiteDetailList;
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

        public String getFinishedGoodsCode() {
            return finishedGoodsCode;
        }

        public void setFinishedGoodsCode(String finishedGoodsCode) {
            this.finishedGoodsCode = finishedGoodsCode;
        }
    }
}
