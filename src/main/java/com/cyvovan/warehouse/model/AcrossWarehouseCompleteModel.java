/*
 * Gson response wrapper holding a success flag, a message and a list of entries. Each entry
 * carries a sales channel code, its name and an order id.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 越库已完成列表
public class AcrossWarehouseCompleteModel {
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
     * A non-static inner class, so creating one in code needs an enclosing
     * AcrossWarehouseCompleteModel instance.
     */
    public class data {
        // 销售渠道
        @SerializedName("saleCustomer")
        private String saleCustomer;
        // 销售渠道名称
        @SerializedName("saleCustomerName")
        private String saleCustomerName;
        @SerializedName("orderId")
        private String orderId;

        public String getSaleCustomer() {
            return saleCustomer;
        }

        public void setSaleCustomer(String saleCustomer) {
            this.saleCustomer = saleCustomer;
        }

        public String getSaleCustomerName() {
            return saleCustomerName;
        }

        public void setSaleCustomerName(String saleCustomerName) {
            this.saleCustomerName = saleCustomerName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
