/*
 * Maps the JSON reply listing completed sowing entries onto objects that Gson fills by their
 * @SerializedName keys. Here the data key holds a JSON array, so the payload is a list of entries
 * rather than one object. Each entry carries a sales channel code and name, an order id and a
 * split pick location, all as plain strings.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompleteSowingListModel {

    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts empty for an instance created with new. getData returns the list itself, not a copy,
     * so changes through it alter this model.
     */
    @SerializedName("data")
    private List<CompleteSowingListModel.data> data = new ArrayList<>();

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

    public List<CompleteSowingListModel.data> getData() {
        return data;
    }

    public void setData(List<CompleteSowingListModel.data> data) {
        this.data = data;
    }

    /**
     * Entry type: all four fields are strings with no defaults, so a missing key leaves null.
     */
    public class data {

        @SerializedName("salesCustomer")
        private String salesCustomer;//销售渠道
        @SerializedName("salesCustomerName")
        private String salesCustomerName;//销售渠道名称
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("splitPickLocation")
        private String splitPickLocation;

        public String getSalesCustomer() {
            return salesCustomer;
        }

        public void setSalesCustomer(String salesCustomer) {
            this.salesCustomer = salesCustomer;
        }

        public String getSalesCustomerName() {
            return salesCustomerName;
        }

        public void setSalesCustomerName(String salesCustomerName) {
            this.salesCustomerName = salesCustomerName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSplitPickLocation() {
            return splitPickLocation;
        }

        public void setSplitPickLocation(String splitPickLocation) {
            this.splitPickLocation = splitPickLocation;
        }
    }
}
