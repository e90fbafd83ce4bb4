/*
 * Models a response whose data object holds a records list of document summaries, mapped from JSON
 * keys by Gson's @SerializedName. data and records are non-static inner classes nested two levels
 * deep, so building them by hand needs model.new data() followed by data.new records(). Three
 * string fields start as "", and two getters turn null into "", while the remaining getters may
 * return null.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top level of the response: msg and success sit beside a single data object, which is null
 * whenever the JSON lacks data or sends it as null.
 */
public class GroundMissionDataModel {

    // 描述信息
    @SerializedName("msg")
    private String msg;

    // 是否成功
    @SerializedName("success")
    private boolean success;

    // 数据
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

    /**
     * The return type names GroundMissionDataModel.data explicitly, next to a field that shares
     * the inner class's name.
     */
    public GroundMissionDataModel.data getData() {
        return data;
    }

    public void setData(GroundMissionDataModel.data data) {
        this.data = data;
    }

    public class data {

        // 数据List
        @SerializedName("records")
        private List<records> recordsList = new ArrayList<records>();

        /**
         * Returns the records list as stored; it is empty for a data object created with new, but
         * may be null after a JSON null or a null setter call.
         */
        public List<records> getRecordsList() {
            return recordsList;
        }

        public void setRecordsList(List<records> recordsList) {
            this.recordsList = recordsList;
        }

        /**
         * One summary row; asnStatus and asnType each come with a separate Format text field, and
         * nothing here derives one from the other.
         */
        public class records {

            // 入库单编号
            @SerializedName("asnId")
            private String asnId;

            // 入库单状态
            @SerializedName("asnStatus")
            private int asnStatus;

            // 入库单状态描述
            @SerializedName("asnStatusFormat")
            private String asnStatusFormat;

            // 入库单类型
            @SerializedName("asnType")
            private String asnType;

            // 入库单类型描述
            @SerializedName("asnTypeFormat")
            private String asnTypeFormat;

            // 货主编号
            @SerializedName("customer")
            private String customer;

            // 货主名称
            @SerializedName("customerName")
            private String customerName;

            // 供应商
            @SerializedName("supplier")
            private String supplier = "";

            /**
             * Unlike supplier, returnTicketNum and guestName, this field has no initializer, so it
             * stays null whenever the key is absent.
             */
            @SerializedName("customerAsnno")
            private String customerAsnno;


            // 退货单号
            @SerializedName("returnTicketNum")
            private String returnTicketNum = "";

            // 客户名称
            @SerializedName("guestName")
            private String guestName = "";

            // 操作时间
            @SerializedName("lastTime")
            private String lastTime;

            public String getAsnId() {
                return asnId;
            }

            public void setAsnId(String asnId) {
                this.asnId = asnId;
            }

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

            public String getAsnType() {
                return asnType;
            }

            public void setAsnType(String asnType) {
                this.asnType = asnType;
            }

            public String getAsnTypeFormat() {
                return asnTypeFormat;
            }

            public void setAsnTypeFormat(String asnTypeFormat) {
                this.asnTypeFormat = asnTypeFormat;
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

            public String getLastTime() {
                return lastTime;
            }

            public void setLastTime(String lastTime) {
                this.lastTime = lastTime;
            }

            /**
             * Returns "" for null; the "" initializer does not cover a JSON null, which Gson
             * writes into the field, so this check handles that case.
             */
            public String getReturnTicketNum() {
                return returnTicketNum == null ? "" : returnTicketNum;
            }

            public void setReturnTicketNum(String returnTicketNum) {
                this.returnTicketNum = returnTicketNum;
            }

            /**
             * Returns the field unchanged, with no null fallback; its "" initializer is replaced
             * by null when the JSON carries supplier as null.
             */
            public String getSupplier() {
                return supplier;
            }

            public void setSupplier(String supplier) {
                this.supplier = supplier;
            }

            /**
             * Same null-to-"" rule as getReturnTicketNum.
             */
            public String getGuestName() {
                return guestName == null ? "" : guestName;
            }

            public void setGuestName(String guestName) {
                this.guestName = guestName;
            }

            public String getCustomerAsnno() {
                return customerAsnno;
            }

            public void setCustomerAsnno(String customerAsnno) {
                this.customerAsnno = customerAsnno;
            }
        }
    }
}
