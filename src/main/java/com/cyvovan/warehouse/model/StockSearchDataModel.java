/*
 * Holds the reply of a stock query. Gson fills msg and success and a single data object. That
 * object carries two totals as text and a list of per-location rows, each with a location, SKU
 * details, two carton barcodes, invNum, usableNum and locationPropertyFormat. Callers check
 * isSuccess, null-check getData, read the totals, then iterate getListData.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 库存查询
public class StockSearchDataModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * data is a single object with no initializer, so it is null when the reply lacks the key.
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
         * totalNum and totalUsableNum are Strings. A JSON number 40 arrives as "40", so parse both
         * before comparing them or computing a difference.
         */
        @SerializedName("totalNum")
        private String totalNum;
        @SerializedName("totalUsableNum")
        private String totalUsableNum;
        /**
         * The JSON key list maps to listData, whose element type is the inner class list. List
         * with a capital L is java.util.List; list in lower case is the row type below.
         */
        @SerializedName("list")
        private List<list> listData = new ArrayList<>();

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalUsableNum() {
            return totalUsableNum;
        }

        public void setTotalUsableNum(String totalUsableNum) {
            this.totalUsableNum = totalUsableNum;
        }

        public List<list> getListData() {
            return listData;
        }

        public void setListData(List<list> listData) {
            this.listData = listData;
        }

        /**
         * The row type is named list in lower case, the same as its JSON key. Creating one in code
         * needs a data instance, as in d.new list().
         */
        public class list {
            @SerializedName("location")
            private String location;
            @SerializedName("sku")
            private String sku;
            @SerializedName("skuName")
            private String skuName;
            /**
             * cartonBarCode1 and cartonBarCode2 are two independent keys; either can be null when
             * the reply omits it.
             */
            @SerializedName("cartonBarCode1")
            private String cartonBarCode1;
            @SerializedName("cartonBarCode2")
            private String cartonBarCode2;
            /**
             * invNum and usableNum are Strings and need parsing before any arithmetic.
             */
            @SerializedName("invNum")
            private String invNum;
            @SerializedName("usableNum")
            private String usableNum;
            @SerializedName("locationPropertyFormat")
            private String locationPropertyFormat;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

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

            public String getCartonBarCode1() {
                return cartonBarCode1;
            }

            public void setCartonBarCode1(String cartonBarCode1) {
                this.cartonBarCode1 = cartonBarCode1;
            }

            public String getCartonBarCode2() {
                return cartonBarCode2;
            }

            public void setCartonBarCode2(String cartonBarCode2) {
                this.cartonBarCode2 = cartonBarCode2;
            }

            public String getInvNum() {
                return invNum;
            }

            public void setInvNum(String invNum) {
                this.invNum = invNum;
            }

            public String getUsableNum() {
                return usableNum;
            }

            public void setUsableNum(String usableNum) {
                this.usableNum = usableNum;
            }

            public String getLocationPropertyFormat() {
                return locationPropertyFormat;
            }

            public void setLocationPropertyFormat(String locationPropertyFormat) {
                this.locationPropertyFormat = locationPropertyFormat;
            }
        }
    }
}
