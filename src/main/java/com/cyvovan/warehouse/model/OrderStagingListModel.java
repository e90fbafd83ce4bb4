/*
 * Parses the staging order list. Each data entry gives an id, a work order code, the customer
 * brand name, the finished goods code and its description, the staging location, a preformatted
 * lifecycle status text and an int stagingStatus. Unlike most sibling models, the list field is
 * named data and is read through getData().
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 暂存单列表
public class OrderStagingListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The field name matches the nested type name, which Java allows because types and variables
     * live in separate namespaces. It starts empty, so a reply without data yields an empty list.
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
     * A non-static inner class. Outside Gson, building one needs an enclosing
     * OrderStagingListModel instance.
     */
    public class data {
        /**
         * id and workOrderCode are separate strings. This class does not tie one to the other, so
         * a caller keying rows should pick one and use it throughout.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        @SerializedName("customerBrandName")
        private String customerBrandName;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName("finishedGoodsCodeDesc")
        private String finishedGoodsCodeDesc;
        @SerializedName("stagingLocation")
        private String stagingLocation;
        /**
         * Text ready for display. It is not derived from stagingStatus anywhere in this class, so
         * the two are only as consistent as the server sends them.
         */
        @SerializedName("lifeCycleStatusFormat")
        private String lifeCycleStatusFormat;
        /**
         * A primitive int, so an absent key reads as 0, the same as a server-sent 0. Code that
         * must tell the two apart cannot do so from this field.
         */
        @SerializedName("stagingStatus")
        private int stagingStatus;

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

        public String getStagingLocation() {
            return stagingLocation;
        }

        public void setStagingLocation(String stagingLocation) {
            this.stagingLocation = stagingLocation;
        }

        public String getLifeCycleStatusFormat() {
            return lifeCycleStatusFormat;
        }

        public void setLifeCycleStatusFormat(String lifeCycleStatusFormat) {
            this.lifeCycleStatusFormat = lifeCycleStatusFormat;
        }

        public int getStagingStatus() {
            return stagingStatus;
        }

        public void setStagingStatus(int stagingStatus) {
            this.stagingStatus = stagingStatus;
        }
    }
}
