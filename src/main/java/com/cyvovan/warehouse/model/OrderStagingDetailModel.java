/*
 * Holds one staging detail reply as Gson reads it: a success flag, a message and one data object.
 * The data object describes a work order's goods, its staging location, a numeric staging status
 * and a lifecycle status text. It also holds a list of sku rows, each with two counts. getRealNum
 * on a sku row turns a missing count into "0", so that value can go straight into a parse.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderStagingDetailModel {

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

    public com.cyvovan.warehouse.model.OrderStagingDetailModel.data getData() {
        return data;
    }

    public void setData(com.cyvovan.warehouse.model.OrderStagingDetailModel.data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one by hand needs model.new data().
     */
    public class data {
        @SerializedName("customerBrandName")
        private String customerBrandName;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;

        @SerializedName("finishedGoodsCodeDesc")
        private String finishedGoodsCodeDesc;
        @SerializedName("lifeCycleStatusFormat")
        private String lifeCycleStatusFormat;
        @SerializedName("stagingLocation")
        private String stagingLocation;
        /**
         * Read as an int. A missing key leaves 0, and a non-numeric value makes Gson fail the
         * whole parse.
         */
        @SerializedName("stagingStatus")
        private int stagingStatus;
        @SerializedName("workOrderCode")
        private String workOrderCode;

        @SerializedName("workStagingList")
        private List<workStagingList> workStagingLists = new ArrayList<>();

        public String getWorkOrderCode() {
            return workOrderCode;
        }

        public void setWorkOrderCode(String workOrderCode) {
            this.workOrderCode = workOrderCode;
        }

        public String getCustomerBrandName() {
            return customerBrandName;
        }

        public void setCustomerBrandName(String customerBrandName) {
            this.customerBrandName = customerBrandName;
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

        public int getStagingStatus() {
            return stagingStatus;
        }

        public void setStagingStatus(int stagingStatus) {
            this.stagingStatus = stagingStatus;
        }

        public String getStagingLocation() {
            return stagingLocation;
        }

        public void setStagingLocation(String stagingLocation) {
            this.stagingLocation = stagingLocation;
        }

        /**
         * Returns the live list, so edits through it change this model.
         */
        public List<com.cyvovan.warehouse.model.OrderStagingDetailModel.data.workStagingList> getWorkStagingLists() {
            return workStagingLists;
        }

        public void setWorkStagingLists(List<com.cyvovan.warehouse.model.OrderStagingDetailModel.data.workStagingList> workStagingLists) {
            this.workStagingLists = workStagingLists;
        }

        public String getLifeCycleStatusFormat() {
            return lifeCycleStatusFormat;
        }

        public void setLifeCycleStatusFormat(String lifeCycleStatusFormat) {
            this.lifeCycleStatusFormat = lifeCycleStatusFormat;
        }

        /**
         * One sku row with num and realNum as two separate counts in text form.
         */
        public class workStagingList {
            @SerializedName("num")
            private String num;
            @SerializedName("sku")
            private String sku;
            @SerializedName("realNum")
            private String realNum;
            @SerializedName("id")
            private String id;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getRealNum() {
                // A null or empty realNum reads as "0", so callers can parse the result without a
                // null check. For example, null gives "0", "" gives "0" and "5" gives "5". A value
                // of " " is returned unchanged and would still fail Integer.parseInt.
                if (realNum == null || realNum.equals("")) {
                    return "0";
                }
                return realNum;
            }

            public void setRealNum(String realNum) {
                // Stores the raw value, and the "0" fallback applies only when reading. Setting
                // null or "" keeps that value in the field.
                this.realNum = realNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

    }
}
