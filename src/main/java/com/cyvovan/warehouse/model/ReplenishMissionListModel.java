/*
 * Holds one reply listing replenishment missions: msg, success and a data object with two lists,
 * reservoirList of plain strings and replenishList of actDynamicReplenishList rows. Each row names
 * a SKU by both skuId and sku, plus the customer, the location to replenish and an int
 * replenishNum. The two lists are independent; no field links a row to an entry of reservoirList,
 * so their lengths and order may differ.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 补货任务列表
public class ReplenishMissionListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts null on a new instance, so getData().getReplenishList() throws NullPointerException
     * until data is set or parsed.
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
        // 库区
        @SerializedName("reservoirList")
        private List<String> reservoirList = new ArrayList<>();
        /**
         * Empty on construction; the field name matches its JSON key, unlike the row class name.
         */
        @SerializedName("replenishList")
        private List<actDynamicReplenishList> replenishList = new ArrayList<>();

        public List<String> getReservoirList() {
            return reservoirList;
        }

        public void setReservoirList(List<String> reservoirList) {
            this.reservoirList = reservoirList;
        }

        public List<actDynamicReplenishList> getReplenishList() {
            return replenishList;
        }

        public void setReplenishList(List<actDynamicReplenishList> replenishList) {
            this.replenishList = replenishList;
        }

        /**
         * Second-level inner class, so a row is created with dataInstance.new
         * actDynamicReplenishList().
         */
        public class actDynamicReplenishList {
            /**
             * skuId and sku are separate keys; neither is computed from the other here.
             */
            @SerializedName("skuId")
            private String skuId;
            @SerializedName("sku")
            private String sku;
            @SerializedName("customer")
            private String customer;
            @SerializedName("replenishLocation")
            private String replenishLocation;
            /**
             * int count that reads 0 when the key is absent.
             */
            @SerializedName("replenishNum")
            private int replenishNum;

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public String getReplenishLocation() {
                return replenishLocation;
            }

            public void setReplenishLocation(String replenishLocation) {
                this.replenishLocation = replenishLocation;
            }

            public int getReplenishNum() {
                return replenishNum;
            }

            public void setReplenishNum(int replenishNum) {
                this.replenishNum = replenishNum;
            }
        }
    }
}
