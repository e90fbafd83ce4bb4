/*
 * Maps a receiving-task query for box-splitting and printing into nested objects: the reply holds
 * one data object, which holds a records list, whose elements carry the inbound order status as
 * both an int and a display string, plus type text, customer order number, customer and supplier.
 * The nesting is data, then records, both non-static inner classes, so code that builds them by
 * hand needs an enclosing instance at each level.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 拆箱打印收货任务
public class DismantlBoxPrintReceiveMissionModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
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
        /**
         * The JSON key is records while the field is recordsList; the list starts empty on a new
         * object but can be replaced with null through the setter.
         */
        @SerializedName("records")
        private List<records> recordsList = new ArrayList<>();

        public List<records> getRecordsList() {
            return recordsList;
        }

        public void setRecordsList(List<records> recordsList) {
            this.recordsList = recordsList;
        }

        public class records {
            // 入库单状态
            @SerializedName("asnStatus")
            private int asnStatus;
            /**
             * asnStatusFormat and asnTypeFormat are separate strings taken from the reply; nothing
             * here derives them from asnStatus, so the number and its text are only as consistent
             * as the data supplied.
             */
            @SerializedName("asnStatusFormat")
            private String asnStatusFormat;
            @SerializedName("asnTypeFormat")
            private String asnTypeFormat;
            /**
             * customerName and customer are two distinct keys; the class keeps whatever each holds
             * without linking them.
             */
            @SerializedName("customerAsnno")
            private String customerAsnno;
            @SerializedName("customerName")
            private String customerName;
            @SerializedName("customer")
            private String customer;
            @SerializedName("supplier")
            private String supplier;

            public int getAsnStatus() {
                return asnStatus;
            }

            public void setAsnStatus(int asnStatus) {
                this.asnStatus = asnStatus;
            }

            public String getAsnStatusFormat() {
                return asnStatusFormat;
            }

            public void setAsnStatusFormat(String asnStatusFormat) {
                this.asnStatusFormat = asnStatusFormat;
            }

            public String getAsnTypeFormat() {
                return asnTypeFormat;
            }

            public void setAsnTypeFormat(String asnTypeFormat) {
                this.asnTypeFormat = asnTypeFormat;
            }

            public String getCustomerAsnno() {
                return customerAsnno;
            }

            public void setCustomerAsnno(String customerAsnno) {
                this.customerAsnno = customerAsnno;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public String getSupplier() {
                return supplier;
            }

            public void setSupplier(String supplier) {
                this.supplier = supplier;
            }
        }
    }
}
