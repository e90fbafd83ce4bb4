/*
 * Holds an offline work-order list reply as Gson reads it: a success flag, a message and a list of
 * data rows. Each row gives a work order code, its finished goods code and description, customer
 * brand, process count, production line, and the sign name and sign time. Every row field is a
 * string, so callers parse any count or time they need.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderOffLineListModel {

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

    public List<OrderOffLineListModel.data> getData() {
        return data;
    }

    public void setData(List<OrderOffLineListModel.data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so a row built by hand needs model.new data().
     */
    public class data {
        @SerializedName("customerBrandName")
        private String customerBrandName;
        @SerializedName("finishedGoodsCode")
        private String finishedGoodsCode;
        @SerializedName("finishedGoodsCodeDesc")
        private String finishedGoodsCodeDesc;
        @SerializedName("id")
        private String id;
        /**
         * Read from the JSON key processNum but stored in a field named num. The accessors follow
         * the key name, so renaming the field must keep this annotation.
         */
        @SerializedName("processNum")
        private String num;
        @SerializedName("signName")
        private String signName;

        /**
         * Stored as the text the reply sent. Ordering rows by time or doing date math needs a
         * parse first.
         */
        @SerializedName("signTime")
        private String signTime;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        /**
         * Production line code, passed through as text.
         */
        @SerializedName("prodLineCode")
        private String prodLineCode;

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

        public String getProcessNum() {
            return num;
        }

        public void setProcessNum(String num) {
            this.num = num;
        }

        public String getCustomerBrandName() {
            return customerBrandName;
        }

        public void setCustomerBrandName(String customerBrandName) {
            this.customerBrandName = customerBrandName;
        }

        public String getFinishedGoodsCodeDesc() {
            return finishedGoodsCodeDesc;
        }

        public void setFinishedGoodsCodeDesc(String finishedGoodsCodeDesc) {
            this.finishedGoodsCodeDesc = finishedGoodsCodeDesc;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getProdLineCode() {
            return prodLineCode;
        }

        public void setProdLineCode(String prodLineCode) {
            this.prodLineCode = prodLineCode;
        }

        public String getSignName() {
            return signName;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }
    }
}
