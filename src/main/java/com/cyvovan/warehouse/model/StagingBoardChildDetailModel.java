/*
 * Holds the reply for one staging-board entry: Gson fills msg, success and a single data object.
 * data carries the work order and finished-goods codes, the staging location, several quantities
 * kept as strings, a production time string and an int processStatus, plus a workOrderDetails list
 * of component lines. Each component line carries a sku, its name, a staging quantity and an
 * arrived quantity, again as strings. Nothing here converts or validates values; callers read them
 * as the reply gave them.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")

public class StagingBoardChildDetailModel {

    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * One object, not a list, unlike the data field of StagingBoardListModel.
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
         * Quantities come as strings, so a caller doing arithmetic has to parse them and cope with
         * null when a key is absent.
         */
        @SerializedName("canAssemblyNum")
        private String canAssemblyNum;
        @SerializedName("unfinishedNum")
        private String unfinishedNum;
        @SerializedName("processNum")
        private String processNum;
        @SerializedName("prodTime")
        private String prodTime;
        /**
         * The only int field here; with no "processStatus" key it stays 0, which callers cannot
         * tell apart from a real 0.
         */
        @SerializedName("processStatus")
        private int processStatus;

        /**
         * Returns the stored list itself, so edits by the caller change this object.
         */
        public List<StagingBoardChildDetailModel.data.workOrderDetails> getWorkOrderDetails() {
            return workOrderDetails;
        }

        public void setWorkOrderDetails(List<StagingBoardChildDetailModel.data.workOrderDetails> workOrderDetails) {
            this.workOrderDetails = workOrderDetails;
        }

        /**
         * Starts as an empty list when the object is built by its constructor; setWorkOrderDetails
         * can replace it with any list, null included.
         */
        @SerializedName("workOrderDetails")
        private List<workOrderDetails> workOrderDetails = new ArrayList<>();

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

        public String getProdTime() {
            return prodTime;
        }

        public void setProdTime(String prodTime) {
            this.prodTime = prodTime;
        }

        public int getProcessStatus() {
            return processStatus;
        }

        public void setProcessStatus(int processStatus) {
            this.processStatus = processStatus;
        }

        /**
         * Component line of the work order; the class is not static, so each instance is tied to
         * an enclosing data object.
         */
        public class workOrderDetails{
            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            @SerializedName("sku")
            private String sku;

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            @SerializedName("skuName")
            private String skuName;

            /**
             * Raw string from "stagingNum", possibly null; a value such as "4" must be parsed
             * before it can be compared with getChildArriveNum.
             */
            public String getStagingNum() {
                return stagingNum;
            }

            public void setStagingNum(String stagingNum) {
                this.stagingNum = stagingNum;
            }

            @SerializedName("stagingNum")
            private String stagingNum;

            public String getChildArriveNum() {
                return childArriveNum;
            }

            public void setChildArriveNum(String childArriveNum) {
                this.childArriveNum = childArriveNum;
            }

            @SerializedName("childArriveNum")
            private String childArriveNum;
        }
    }
}
