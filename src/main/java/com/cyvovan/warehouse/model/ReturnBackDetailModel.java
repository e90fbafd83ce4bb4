/*
 * Holds one lookup result for return registration: msg and success plus a data object that says
 * whether a match was found and which kind of number matched. foundIs and type are read together,
 * with type telling which number was used per the codes noted on the field. The matched record
 * carries consignee name and phone, order id, a customer number, the customer and the tracking
 * number, all as strings.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 退货登记按单号查询
public class ReturnBackDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts null on a new instance, so getData().getFoundIs() throws NullPointerException until
     * data is set or parsed.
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
        /**
         * false when the key is absent, so a reply without it reads the same as not found.
         */
        @SerializedName("foundIs")
        private boolean foundIs;
        // 1 运单号, 2 出库单号, 3 客户单号1
        @SerializedName("type")
        private int type;
        /**
         * Consignee name and phone are plain strings with no format check here.
         */
        @SerializedName("consigneeName")
        private String consigneeName;
        @SerializedName("consigneePhone")
        private String consigneePhone;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("customerAsnno1")
        private String customerAsnno1;
        @SerializedName("customer")
        private String customer;
        @SerializedName("trackingNo")
        private String trackingNo;

        /**
         * Uses the get prefix although the field is boolean, unlike isSuccess on the outer class.
         */
        public boolean getFoundIs() {
            return foundIs;
        }

        public void setFoundIs(boolean foundIs) {
            this.foundIs = foundIs;
        }

        /**
         * Returns 0 when the key is absent, which is none of the coded values.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCustomerAsnno1() {
            return customerAsnno1;
        }

        public void setCustomerAsnno1(String customerAsnno1) {
            this.customerAsnno1 = customerAsnno1;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getTrackingNo() {
            return trackingNo;
        }

        public void setTrackingNo(String trackingNo) {
            this.trackingNo = trackingNo;
        }
    }
}
