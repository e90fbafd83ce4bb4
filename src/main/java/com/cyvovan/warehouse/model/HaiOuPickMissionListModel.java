/*
 * Parses a pick task list: the data array becomes inner data items, each with sku code and name,
 * two quantities as strings and two int flags for supplement and picking status. Nothing is
 * computed here; each item is filled straight from the JSON keys.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 拣货任务列表
public class HaiOuPickMissionListModel {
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

    public class data {
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        /**
         * waitNum and num are strings, so arithmetic on them needs parsing first, for example
         * Integer.parseInt("5") - Integer.parseInt("3") gives 2.
         */
        @SerializedName("waitNum")
        private String waitNum;
        @SerializedName("num")
        private String num;
        /**
         * supplementIs and pickingStatus are ints that read as 0 when their keys are missing, so
         * an absent status cannot be told apart from status 0.
         */
        @SerializedName("supplementIs")
        private int supplementIs;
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

        public String getWaitNum() {
            return waitNum;
        }

        public void setWaitNum(String waitNum) {
            this.waitNum = waitNum;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getSupplementIs() {
            return supplementIs;
        }

        public void setSupplementIs(int supplementIs) {
            this.supplementIs = supplementIs;
        }

        public int getPickingStatus() {
            return pickingStatus;
        }

        public void setPickingStatus(int pickingStatus) {
            this.pickingStatus = pickingStatus;
        }
    }
}
