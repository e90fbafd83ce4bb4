/*
 * Parses the list of move work orders. Each entry gives an operationId, an operationType that
 * decides which detail screen opens, a preformatted status text, the customer code and name, the
 * user, the creation time, and two erpCode strings. Gson reads the entries from the JSON key data
 * into dataList, which starts empty, so a reply without that key yields an empty list.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 移位工单列表
public class MoveMissionDataModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private List<data> dataList = new ArrayList<>();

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

    public List<data> getDataList() {
        return dataList;
    }

    public void setDataList(List<data> dataList) {
        this.dataList = dataList;
    }

    /**
     * A non-static inner class, so a hand-built entry needs an enclosing MoveMissionDataModel.
     * Gson fills one per element of the data array, keeping array order.
     */
    public class data {
        @SerializedName("operationId")
        private String operationId;
        // 0 进入移位详情, 2 进入两步移位详情
        @SerializedName("operationType")
        private int operationType;
        /**
         * Status comes only as display text. This class has no numeric status field, so code that
         * must branch on status has nothing here but this string to compare.
         */
        @SerializedName("operationStatusFormat")
        private String operationStatusFormat;
        @SerializedName("customer")
        private String customer;
        @SerializedName("customerName")
        private String customerName;
        @SerializedName("userName")
        private String userName;
        /**
         * The creation time stays as the server's text and is not parsed into a date type, so any
         * date arithmetic needs a parse step first.
         */
        @SerializedName("createTime")
        private String createTime;
        /**
         * erpCode1 and erpCode2 are independent strings. Nothing in this class requires either one
         * to be filled, so each may be null.
         */
        @SerializedName("erpCode1")
        private String erpCode1;
        @SerializedName("erpCode2")
        private String erpCode2;

        public String getOperationId() {
            return operationId;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        /**
         * An entry with no operationType key reads as 0 because the field is a primitive int. Such
         * an entry routes the same way as an explicit 0.
         */
        public int getOperationType() {
            return operationType;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        public String getOperationStatusFormat() {
            return operationStatusFormat;
        }

        public void setOperationStatusFormat(String operationStatusFormat) {
            this.operationStatusFormat = operationStatusFormat;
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getErpCode1() {
            return erpCode1;
        }

        public void setErpCode1(String erpCode1) {
            this.erpCode1 = erpCode1;
        }

        public String getErpCode2() {
            return erpCode2;
        }

        public void setErpCode2(String erpCode2) {
            this.erpCode2 = erpCode2;
        }
    }
}
