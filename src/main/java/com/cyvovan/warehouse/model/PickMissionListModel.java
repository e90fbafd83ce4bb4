/*
 * Parses the list of pick tasks. Each entry gives an orderId and waveId, the customer code and
 * name, a salesCustomerName, the supplier, the allotment time and a preformatted order status
 * text. Entries are read from the JSON key data into the field data, which starts empty, and
 * callers read them through getData().
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 拣货任务列表
public class PickMissionListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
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
     * A non-static inner class sharing its name with the outer list field. A hand-built entry
     * needs an enclosing PickMissionListModel instance.
     */
    public class data {
        /**
         * orderId and waveId are separate strings. One wave id may appear on several entries, but
         * this class enforces nothing about it.
         */
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("waveId")
        private String waveId;
        /**
         * customer holds a code and customerName its display name. Both are plain strings, so
         * either may be null when its key is absent.
         */
        @SerializedName("customer")
        private String customer;
        @SerializedName("customerName")
        private String customerName;
        /**
         * A separate name from customerName. This class does not relate the two.
         */
        @SerializedName("salesCustomerName")
        private String salesCustomerName;
        @SerializedName("supplier")
        private String supplier;
        /**
         * The allotment time is kept as server text, so ordering tasks by it as dates needs a
         * parse step.
         */
        @SerializedName("allotTime")
        private String allotTime;
        /**
         * Status comes only as display text, with no numeric status field alongside it in this
         * class.
         */
        @SerializedName("orderStatusFormat")
        private String orderStatusFormat;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getWaveId() {
            return waveId;
        }

        public void setWaveId(String waveId) {
            this.waveId = waveId;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getSalesCustomerName() {
            return salesCustomerName;
        }

        public void setSalesCustomerName(String salesCustomerName) {
            this.salesCustomerName = salesCustomerName;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public String getAllotTime() {
            return allotTime;
        }

        public void setAllotTime(String allotTime) {
            this.allotTime = allotTime;
        }

        public String getOrderStatusFormat() {
            return orderStatusFormat;
        }

        public void setOrderStatusFormat(String orderStatusFormat) {
            this.orderStatusFormat = orderStatusFormat;
        }
    }
}
