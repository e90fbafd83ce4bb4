/*
 * Maps one JSON reply into a msg/success envelope whose data object holds a "records" array, with
 * each record keyed by asnId and carrying status, type, customer and supplier fields. Gson binds
 * every field by its @SerializedName key. The nested data and records types are non-static inner
 * classes, so constructing one in code needs an enclosing instance. A few getters reshape values
 * for display: customerNote and guestName turn null into "", and expectReachTime is cut to at most
 * ten characters.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//收货任务首页
public class ReceiveGoodMissionModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * This stays null when the reply carries no "data" object, so getData() needs a check before
     * getRecordsList() is called on it.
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

    public ReceiveGoodMissionModel.data getData() {
        return data;
    }

    public void setData(ReceiveGoodMissionModel.data data) {
        this.data = data;
    }

    public class data {

        /**
         * Returns the list itself, so changes made through it show up in this object.
         */
        public List<records> getRecordsList() {
            return recordsList;
        }

        public void setRecordsList(List<records> recordsList) {
            this.recordsList = recordsList;
        }

        /**
         * This is empty at construction; setRecordsList(null) would make getRecordsList return
         * null.
         */
        @SerializedName("records")
        private List<records> recordsList = new ArrayList<>();

        public class records {
            @SerializedName("asnId")
            private String asnId;

            /**
             * The int code and the asnStatusFormat text are separate keys, and nothing here keeps
             * them consistent.
             */
            @SerializedName("asnStatus")
            private int asnStatus;

            @SerializedName("asnStatusFormat")
            private String asnStatusFormat;

            /**
             * Unlike asnStatus, the type code is a String, so comparisons against it are text
             * comparisons.
             */
            @SerializedName("asnType")
            private String asnType;

            @SerializedName("asnTypeFormat")
            private String asnTypeFormat;

            @SerializedName("customer")
            private String customer;

            // 只取日期部分
            public String getExpectReachTime() {
                // Null gives "" before any length check, which also keeps the length() call below
                // from failing.
                if (expectReachTime == null) {
                    return "";
                }
                // A value longer than ten characters keeps only indexes 0 to 9, so "abcdefghijkl"
                // becomes "abcdefghij", while a value of ten or fewer characters, including "", is
                // returned whole; nothing is parsed, so text in any other layout is cut the same
                // way.
                return expectReachTime.length() > 10 ? expectReachTime.substring(0,10) : expectReachTime;
            }

            public void setExpectReachTime(String expectReachTime) {
                this.expectReachTime = expectReachTime;
            }

            @SerializedName("expectReachTime")
            private String expectReachTime;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            @SerializedName("customerName")
            private String customerName;

            /**
             * Null becomes "", the same rule getGuestName follows; apart from getExpectReachTime,
             * the other String getters of this record return null unchanged.
             */
            public String getCustomerNote() {
                return customerNote==null?"":customerNote;
            }

            public void setCustomerNote(String customerNote) {
                this.customerNote = customerNote;
            }

            @SerializedName("customerNote")
            private String customerNote;

            public String getReturnTicketNum() {
                return returnTicketNum;
            }

            public void setReturnTicketNum(String returnTicketNum) {
                this.returnTicketNum = returnTicketNum;
            }

            @SerializedName("returnTicketNum")
            private String returnTicketNum;
            @SerializedName("customerAsnno")
            private String customerAsnno;

            public String getCustomerAsnno() {
                return customerAsnno;
            }

            public void setCustomerAsnno(String customerAsnno) {
                this.customerAsnno = customerAsnno;
            }

            public String getCustomerAsnno2() {
                return customerAsnno2;
            }

            public void setCustomerAsnno2(String customerAsnno2) {
                this.customerAsnno2 = customerAsnno2;
            }

            @SerializedName("customerAsnno2")
            private String customerAsnno2;

            public String getSupplier() {
                return supplier;
            }

            public void setSupplier(String supplier) {
                this.supplier = supplier;
            }

            @SerializedName("supplier")
            private String supplier;
            @SerializedName("guestName")
            private String guestName;

            public String getGuestName() {
                return guestName==null?"":guestName;
            }

            public void setGuestName(String guestName) {
                this.guestName = guestName;
            }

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
        }
    }
}
