/*
 * Holds the return-to-location task list: msg, success and a data object with two independent
 * lists, skuLists of skuList rows and positionLists of plain strings. Each skuList row carries a
 * SKU, its name and two ERP codes. No field ties a SKU row to a position, so the two lists can
 * differ in length and order.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 归位任务
public class ReturnMissionListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts null on a new instance, so getData() needs a null check before its lists are read.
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
        /**
         * JSON key skuList maps to the field skuLists, and the row class is also named skuList;
         * empty on construction.
         */
        @SerializedName("skuList")
        private List<skuList> skuLists = new ArrayList<>();
        /**
         * JSON key positionList maps to positionLists; entries are bare strings, empty on
         * construction.
         */
        @SerializedName("positionList")
        private List<String> positionLists = new ArrayList<>();

        public List<skuList> getSkuLists() {
            return skuLists;
        }

        public void setSkuLists(List<skuList> skuLists) {
            this.skuLists = skuLists;
        }

        public List<String> getPositionLists() {
            return positionLists;
        }

        public void setPositionLists(List<String> positionLists) {
            this.positionLists = positionLists;
        }

        /**
         * Nested two levels deep, so rows are created with dataInstance.new skuList(); it has the
         * row fields of ReturnDetailListModel.data except location and waitNum.
         */
        public class skuList {
            @SerializedName("sku")
            private String sku;
            @SerializedName("skuName")
            private String skuName;
            @SerializedName("erpCode1")
            private String erpCode1;
            @SerializedName("erpCode2")
            private String erpCode2;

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
        }
    }
}
