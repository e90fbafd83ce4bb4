/*
 * Holds one reply with the detail rows of a return-to-location task: msg, success and a list of
 * data rows. Each row has a SKU, its name, two ERP codes, a location and a waiting quantity. Rows
 * arrive flat; nothing here groups or sorts them by location or by SKU.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 归位详情（按库位/按SKU）
public class ReturnDetailListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Empty list on construction; getData returns the live list, not a copy.
     */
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
     * Same SKU, name and ERP code fields as ReturnMissionListModel rows, plus location and
     * waitNum.
     */
    public class data {
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        /**
         * erpCode1 and erpCode2 are two separate codes kept side by side; either is null when its
         * key is absent.
         */
        @SerializedName("erpCode1")
        private String erpCode1;
        @SerializedName("erpCode2")
        private String erpCode2;
        @SerializedName("location")
        private String location;
        /**
         * waitNum is a string; parse it before arithmetic, since "5" + "3" joins to "53" rather
         * than 8.
         */
        @SerializedName("waitNum")
        private String waitNum;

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

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getWaitNum() {
            return waitNum;
        }

        public void setWaitNum(String waitNum) {
            this.waitNum = waitNum;
        }
    }
}
