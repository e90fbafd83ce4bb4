/*
 * Holds a packing detail reply: one data object with two lists of EnchaseDetailSkuModel items, one
 * packed and one waiting, plus an orderInfo object with the order id, a remark and a print count.
 * Both lists share the same item type, so moving an item from waiting to packed needs no
 * conversion.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 装箱详情
public class EnchaseDetailModel {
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
        // 已装箱
        @SerializedName("alreadyPackList")
        private List<EnchaseDetailSkuModel> alreadyPackList = new ArrayList<>();
        // 待装箱
        @SerializedName("waitPackingList")
        private List<EnchaseDetailSkuModel> waitPackingList = new ArrayList<>();
        /**
         * orderInfo names both the field and its inner class type; inside data, orderInfo in a
         * type position means the class and elsewhere the field. It stays null when the reply
         * lacks the key.
         */
        @SerializedName("orderInfo")
        private orderInfo orderInfo;

        public List<EnchaseDetailSkuModel> getAlreadyPackList() {
            return alreadyPackList;
        }

        public void setAlreadyPackList(List<EnchaseDetailSkuModel> alreadyPackList) {
            this.alreadyPackList = alreadyPackList;
        }

        public List<EnchaseDetailSkuModel> getWaitPackingList() {
            return waitPackingList;
        }

        public void setWaitPackingList(List<EnchaseDetailSkuModel> waitPackingList) {
            this.waitPackingList = waitPackingList;
        }

        public orderInfo getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(orderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        public class orderInfo {
            @SerializedName("orderId")
            private String orderId;
            /**
             * remark is null when absent; printCarrierCount below is an int, so an absent key
             * reads as 0.
             */
            @SerializedName("remark")
            private String remark;
            // 已打印次数
            @SerializedName("printCarrierCount")
            private int printCarrierCount;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getPrintCarrierCount() {
                return printCarrierCount;
            }

            public void setPrintCarrierCount(int printCarrierCount) {
                this.printCarrierCount = printCarrierCount;
            }
        }
    }
}
