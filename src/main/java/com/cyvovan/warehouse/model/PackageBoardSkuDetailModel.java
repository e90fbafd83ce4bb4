/*
 * Holds one package board sku detail reply as Gson reads it, as a three-level tree. The data
 * object describes a work order with status codes and their text forms. Its suiteDetailList holds
 * one row per sku, and each sku row has a detailAreaDetailList with one row per area. Both row
 * classes are inner classes of the outer model, not of data. All counts at the sku and area levels
 * are strings, so callers parse them before adding or comparing.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackageBoardSkuDetailModel {

    /**
     * Null when the reply lacks the "data" key or sends null, so getData can return null.
     */
    @SerializedName("data")
    private data data;
    @SerializedName("msg")
    private String msg;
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

    public com.cyvovan.warehouse.model.PackageBoardSkuDetailModel.data getData() {
        return data;
    }

    public void setData(com.cyvovan.warehouse.model.PackageBoardSkuDetailModel.data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one by hand needs model.new data().
     */
    public class data {
        @SerializedName("focusPortCode")
        private String focusPortCode;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName("processStatus")
        private int processStatus;
        @SerializedName("sysTime")
        private String sysTime;
        @SerializedName("prodLineCode")
        private String prodLineCode;
        /**
         * The numeric code comes from the key crossAcceptStatus, while its text form below comes
         * from crossSuiteStatusFormat. PackageBoardListModel reads its code from crossSuiteStatus,
         * so the two models map different keys.
         */
        @SerializedName("crossAcceptStatus")
        private int crossAcceptStatus;
        @SerializedName("crossSuiteStatusFormat")
        private String crossSuiteStatusFormat;
        @SerializedName("processStatusFormat")
        private String processStatusFormat;
        @SerializedName("lifeCycleStatusFormat")
        private String lifeCycleStatusFormat;
        /**
         * A missing key leaves 0, and lifeCycleStatusFormat carries the matching text from the
         * reply.
         */
        @SerializedName("lifeCycleStatus")
        private int lifeCycleStatus;
        /**
         * Holds the outer model's suiteDetailList rows, one per sku. The list starts empty when
         * built by the constructor, and a JSON null leaves null.
         */
        @SerializedName("suiteDetailList")
        private List<suiteDetailList> suiteDetailList = new ArrayList<>();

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

        public String getCrossSuiteStatusFormat() {
            return crossSuiteStatusFormat;
        }

        public void setCrossSuiteStatusFormat(String crossSuiteStatusFormat) {
            this.crossSuiteStatusFormat = crossSuiteStatusFormat;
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

        public String getSysTime() {
            return sysTime;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

        /**
         * Returns the stored list itself, so changes through it change this model.
         */
        public List<com.cyvovan.warehouse.model.PackageBoardSkuDetailModel.suiteDetailList> getSuiteDetailList() {
            return suiteDetailList;
        }

        /**
         * Keeps the passed list by reference, so later edits to it show here.
         */
        public void setSuiteDetailList(List<com.cyvovan.warehouse.model.PackageBoardSkuDetailModel.suiteDetailList> suiteDetailList) {
            this.suiteDetailList = suiteDetailList;
        }

        public String getProcessStatusFormat() {
            return processStatusFormat;
        }

        public void setProcessStatusFormat(String processStatusFormat) {
            this.processStatusFormat = processStatusFormat;
        }

        public int getProcessStatus() {
            return processStatus;
        }

        public void setProcessStatus(int processStatus) {
            this.processStatus = processStatus;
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
    }

    /**
     * One sku row. It is an inner class of the outer model, so building one by hand needs
     * model.new suiteDetailList().
     */
    public class suiteDetailList {
        @SerializedName("id")
        private String id;
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        /**
         * skuType is text and skuTypeFlag below is a separate int. Both come straight from the
         * reply, and nothing here links one to the other.
         */
        @SerializedName("skuType")
        private String skuType;
        /**
         * Carried through as the reply's userdefine1 text.
         */
        @SerializedName("userdefine1")
        private String userdefine1;
        /**
         * Sku-level counts held as text. Each area row carries its own acceptNum and goodsNum, and
         * nothing here checks that the area values add up to these.
         */
        @SerializedName("acceptNum")
        private String acceptNum;
        @SerializedName("goodsNum")
        private String goodsNum;
        /**
         * The area rows for this sku. It starts empty when built by the constructor, and a JSON
         * null leaves null.
         */
        @SerializedName("detailAreaDetailList")
        private List<detailAreaDetailList> detailAreaDetailList = new ArrayList<>();
        /**
         * A missing key leaves 0.
         */
        @SerializedName("skuTypeFlag")
        private int skuTypeFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        public String getUserdefine1() {
            return userdefine1;
        }

        public void setUserdefine1(String userdefine1) {
            this.userdefine1 = userdefine1;
        }

        public String getAcceptNum() {
            return acceptNum;
        }

        public void setAcceptNum(String acceptNum) {
            this.acceptNum = acceptNum;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        /**
         * Returns the live list, so edits through it change this sku row.
         */
        public List<com.cyvovan.warehouse.model.PackageBoardSkuDetailModel.detailAreaDetailList> getDetailAreaDetailList() {
            return detailAreaDetailList;
        }

        /**
         * Stores the given list by reference, with no copy.
         */
        public void setDetailAreaDetailList(List<com.cyvovan.warehouse.model.PackageBoardSkuDetailModel.detailAreaDetailList> detailAreaDetailList) {
            this.detailAreaDetailList = detailAreaDetailList;
        }

        public int getSkuTypeFlag() {
            return skuTypeFlag;
        }

        public void setSkuTypeFlag(int skuTypeFlag) {
            this.skuTypeFlag = skuTypeFlag;
        }
    }

    /**
     * One area's share of a sku, identified by areaId, areaCode and areaName. It is an inner class
     * of the outer model, so building one by hand needs model.new detailAreaDetailList().
     */
    public class detailAreaDetailList {
        @SerializedName("id")
        private String id;
        @SerializedName("areaId")
        private String areaId;
        /**
         * deliverNum, goodsNum and acceptNum are counts kept as text. A missing key leaves null,
         * and Integer.parseInt(null) throws NumberFormatException.
         */
        @SerializedName("deliverNum")
        private String deliverNum;
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("areaName")
        private String areaName;
        @SerializedName("goodsNum")
        private String goodsNum;
        @SerializedName("acceptNum")
        private String acceptNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getDeliverNum() {
            return deliverNum;
        }

        /**
         * Stores the text as given, so a count must be formatted first. For example,
         * String.valueOf(3) gives "3".
         */
        public void setDeliverNum(String deliverNum) {
            this.deliverNum = deliverNum;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getAcceptNum() {
            return acceptNum;
        }

        /**
         * Stores the text as given, with no check against the sku-level acceptNum.
         */
        public void setAcceptNum(String acceptNum) {
            this.acceptNum = acceptNum;
        }
    }
}
