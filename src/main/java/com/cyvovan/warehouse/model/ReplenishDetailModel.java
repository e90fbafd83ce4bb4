/*
 * Holds the replenishment detail for one SKU: Gson maps msg, success and a data object carrying
 * the SKU, its name, the replenish location and a list of pickUpLocation rows. Each row has an id,
 * a location, a target replenishNum, the alreadyReplenishNum so far and an int status. The setters
 * change these nested objects in place, so a caller can update counts and statuses and pass the
 * same structure on.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 补货详情，完成补货时整体回传
public class ReplenishDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts null on a new instance, so reading getData() before it is set or parsed needs a null
     * check.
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

    /**
     * Non-static inner class, created from a ReplenishDetailModel instance.
     */
    public class data {
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        @SerializedName("replenishLocation")
        private String replenishLocation;
        /**
         * JSON key pickUpLocation maps to pickUpLocationList here, while the row class has a field
         * with the same key name; the list is empty on construction.
         */
        @SerializedName("pickUpLocation")
        private List<pickUpLocation> pickUpLocationList = new ArrayList<>();

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getReplenishLocation() {
            return replenishLocation;
        }

        public void setReplenishLocation(String replenishLocation) {
            this.replenishLocation = replenishLocation;
        }

        /**
         * Returns the live list, so edits to rows made through it stay in this model.
         */
        public List<pickUpLocation> getPickUpLocationList() {
            return pickUpLocationList;
        }

        public void setPickUpLocationList(List<pickUpLocation> pickUpLocationList) {
            this.pickUpLocationList = pickUpLocationList;
        }

        /**
         * Inner class of the inner class data, so a new row needs a data instance: dataObj.new
         * pickUpLocation().
         */
        public class pickUpLocation {
            @SerializedName("id")
            private String id;
            @SerializedName("pickUpLocation")
            private String pickUpLocation;
            /**
             * Both counts are ints that default to 0; nothing here keeps alreadyReplenishNum at or
             * below replenishNum, so setAlreadyReplenishNum(12) on a row with 10 is accepted as
             * is.
             */
            @SerializedName("replenishNum")
            private int replenishNum;
            @SerializedName("alreadyReplenishNum")
            private int alreadyReplenishNum;
            // 1 为已完成
            @SerializedName("status")
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPickUpLocation() {
                return pickUpLocation;
            }

            public void setPickUpLocation(String pickUpLocation) {
                this.pickUpLocation = pickUpLocation;
            }

            public int getReplenishNum() {
                return replenishNum;
            }

            public void setReplenishNum(int replenishNum) {
                this.replenishNum = replenishNum;
            }

            public int getAlreadyReplenishNum() {
                return alreadyReplenishNum;
            }

            public void setAlreadyReplenishNum(int alreadyReplenishNum) {
                this.alreadyReplenishNum = alreadyReplenishNum;
            }

            /**
             * An absent status key leaves 0, which is not the value marked as finished.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
