/*
 * Parses a pick order's details grouped by location, in three levels: the reply holds a data list,
 * each data entry names a location with an alreadyComplete flag, and each entry holds a list of
 * sku lines. Each sku line has the sku, skuName, num, waitNum and an int pickingStatus. The outer
 * list is read through getData(), and the inner one through getListList().
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 拣货单详情（按库位）
public class PickDetailListModel {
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

    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * A non-static inner class. Its own inner class list therefore needs a data instance to be
     * created by hand, as in entry.new list().
     */
    public class data {
        @SerializedName("location")
        private String location;
        /**
         * A primitive boolean, so a location whose reply lacks the key reads as not complete.
         */
        @SerializedName("alreadyComplete")
        private boolean alreadyComplete;
        /**
         * The JSON key is list, but the field is listList. It is initialized empty for instances
         * built with new.
         */
        @SerializedName("list")
        private List<list> listList = new ArrayList<>();

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public boolean isAlreadyComplete() {
            return alreadyComplete;
        }

        public void setAlreadyComplete(boolean alreadyComplete) {
            this.alreadyComplete = alreadyComplete;
        }

        public List<list> getListList() {
            return listList;
        }

        public void setListList(List<list> listList) {
            this.listList = listList;
        }

        public class list {
            @SerializedName("sku")
            private String sku;
            @SerializedName("skuName")
            private String skuName;
            /**
             * num and waitNum arrive as text. A JSON 4 becomes "4", so any check that waitNum has
             * reached zero needs parsing first.
             */
            @SerializedName("num")
            private String num;
            @SerializedName("waitNum")
            private String waitNum;
            /**
             * An int status that reads as 0 when the key is missing. This class defines no named
             * constants for its values.
             */
            @SerializedName("pickingStatus")
            private int pickingStatus;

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

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getWaitNum() {
                return waitNum;
            }

            public void setWaitNum(String waitNum) {
                this.waitNum = waitNum;
            }

            public int getPickingStatus() {
                return pickingStatus;
            }

            public void setPickingStatus(int pickingStatus) {
                this.pickingStatus = pickingStatus;
            }
        }
    }
}
