/*
 * Maps a packing task list reply: the data array becomes dataList, whose inner data items hold
 * order and wave ids, customer fields, a picking time, carrier, guest name and a list of tracking
 * numbers. Every value is kept as received, with times and ids left as strings.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 装箱任务列表
public class EnchaseMissionListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The JSON key data feeds the field dataList, so getDataList is the accessor; renaming the
     * field does not change which key is read, but changing the annotation string stops the array
     * from being filled.
     */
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

    public class data {
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("waveId")
        private String waveId;
        @SerializedName("customer")
        private String customer;
        /**
         * customerAsnno1 is read from a key ending in 1; the key must match character for
         * character, so the trailing digit cannot be dropped.
         */
        @SerializedName("customerAsnno1")
        private String customerAsnno1;
        @SerializedName("salesCustomerName")
        private String salesCustomerName;
        /**
         * pickingTime is raw text with no parsing here, so ordering tasks by time needs conversion
         * first, because string order only matches time order for fixed-width formats.
         */
        @SerializedName("pickingTime")
        private String pickingTime;
        @SerializedName("carrier")
        private String carrier;
        @SerializedName("guestName")
        private String guestName;
        // 运单号
        @SerializedName("trackingNoList")
        private List<String> trackingNoList = new ArrayList<>();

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

        public String getCustomerAsnno1() {
            return customerAsnno1;
        }

        public void setCustomerAsnno1(String customerAsnno1) {
            this.customerAsnno1 = customerAsnno1;
        }

        public String getSalesCustomerName() {
            return salesCustomerName;
        }

        public void setSalesCustomerName(String salesCustomerName) {
            this.salesCustomerName = salesCustomerName;
        }

        public String getPickingTime() {
            return pickingTime;
        }

        public void setPickingTime(String pickingTime) {
            this.pickingTime = pickingTime;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public String getGuestName() {
            return guestName;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this item.
         */
        public List<String> getTrackingNoList() {
            return trackingNoList;
        }

        public void setTrackingNoList(List<String> trackingNoList) {
            this.trackingNoList = trackingNoList;
        }
    }
}
