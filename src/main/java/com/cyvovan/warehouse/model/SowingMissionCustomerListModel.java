/*
 * Holds the reply of a sowing-mission request: Gson fills the outer msg and success fields and a
 * data object whose two lists carry sowPickList entries and plain customer strings. Each
 * sowPickList entry describes one pick line with customer, order and SKU identifiers, numeric
 * quantities and weight limits, and location and format text. Besides the mapped fields, each
 * entry keeps a transient edited flag that only the app sets, alongside editPickNum. Only
 * getFirstStandardFormat reshapes a value; the other getters return what was stored.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")

public class SowingMissionCustomerListModel {


    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The Java field dataList is fed by the JSON key "data", which holds one object, not an array,
     * despite the field name.
     */
    @SerializedName("data")
    private data dataList;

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

    public data getDataList() {
        return dataList;
    }

    public void setDataList(data dataList) {
        this.dataList = dataList;
    }

    public class data {
        @SerializedName("sowPickList")
        private List<sowPickList> sowPickLists = new ArrayList<>();
        /**
         * Plain strings, one per customer, from the "customerList" key.
         */
        @SerializedName("customerList")
        private List<String> customerLists = new ArrayList<>();
        public List<sowPickList> getSowPickLists() {
            return sowPickLists;
        }

        public void setSowPickLists(List<sowPickList> sowPickLists) {
            this.sowPickLists = sowPickLists;
        }

        public List<String> getCustomerLists() {
            return customerLists;
        }

        public void setCustomerLists(List<String> customerLists) {
            this.customerLists = customerLists;
        }


        /**
         * Quantities and weight limits here are doubles, not strings as in the other reply models,
         * so they can be summed and compared directly; a key missing from the reply leaves the
         * value at 0.0.
         */
        public class sowPickList {
            @SerializedName("id")
            private String id;
            @SerializedName("salesCustomer")
            private String salesCustomer;
            @SerializedName("salesCustomerName")
            private String salesCustomerName;
            @SerializedName("orderId")
            private String orderId;
            @SerializedName("skuId")
            private String skuId;
            @SerializedName("sku")
            private String sku;
            @SerializedName("skuName")
            private String skuName;
            @SerializedName("standard")
            private String standard;
            @SerializedName("totalPickNum")
            private double totalPickNum;
            /**
             * The explicit 0 matches the Java default, so either way an entry with no
             * "finishPickNum" key reads 0.
             */
            @SerializedName("finishPickNum")
            private double finishPickNum = 0;
            /**
             * Also mapped from the reply under "editPickNum", so it can hold a value from the
             * server before any local edit; setEditPickNum overwrites it.
             */
            @SerializedName("editPickNum")
            private double editPickNum = 0;
            /** Set when the count dialog saves a count, so a count edited to 0 is told from none. */
            private transient boolean edited;


            public String getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(String completeTime) {
                this.completeTime = completeTime;
            }

            @SerializedName("completeTime")
            private String completeTime;

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            @SerializedName("areaCode")
            private String areaCode;
            /**
             * Category arrives as an int; a missing key gives 0.
             */
            public int getSkuCategory() {
                return skuCategory;
            }

            public void setSkuCategory(int skuCategory) {
                this.skuCategory = skuCategory;
            }

            @SerializedName("skuCategory")
            private int skuCategory;
            public double getWeightDiffMin() {
                return weightDiffMin;
            }

            public void setWeightDiffMin(double weightDiffMin) {
                this.weightDiffMin = weightDiffMin;
            }

            public double getWeightDiffMax() {
                return weightDiffMax;
            }

            public void setWeightDiffMax(double weightDiffMax) {
                this.weightDiffMax = weightDiffMax;
            }

            /**
             * Weight limits as doubles; when neither key is present both read 0.0.
             */
            @SerializedName("weightDiffMin")
            private double weightDiffMin;
            @SerializedName("weightDiffMax")
            private double weightDiffMax;

            @SerializedName("splitPickLocation")
            private String splitPickLocation;
            @SerializedName("firstStandardFormat")
            private String firstStandardFormat;

            public String getSplitPickLocation() {
                return splitPickLocation;
            }

            public void setSplitPickLocation(String splitPickLocation) {
                this.splitPickLocation = splitPickLocation;
            }

            /**
             * Wraps the value for display: "10kg" gives " (10kg)" with a leading space, and null
             * gives "", so the result can be appended straight after a name. The raw stored value
             * cannot be read through this getter.
             */
            public String getFirstStandardFormat() {
                return firstStandardFormat == null?"":" ("+firstStandardFormat+")";
            }

            public void setFirstStandardFormat(String firstStandardFormat) {
                this.firstStandardFormat = firstStandardFormat;
            }



            public double getEditPickNum() {
                return editPickNum;
            }

            public void setEditPickNum(double editPickNum) {
                this.editPickNum = editPickNum;
            }

            /**
             * False on a freshly parsed entry, since Gson leaves transient fields out by default;
             * only setEdited turns it on.
             */
            public boolean isEdited() {
                return edited;
            }

            public void setEdited(boolean edited) {
                this.edited = edited;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSalesCustomer() {
                return salesCustomer;
            }

            public void setSalesCustomer(String salesCustomer) {
                this.salesCustomer = salesCustomer;
            }

            public String getSalesCustomerName() {
                return salesCustomerName;
            }

            public void setSalesCustomerName(String salesCustomerName) {
                this.salesCustomerName = salesCustomerName;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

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

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            /**
             * Plain double from "totalPickNum"; 0.0 when the key is missing.
             */
            public double getTotalPickNum() {
                return totalPickNum;
            }

            public void setTotalPickNum(double totalPickNum) {
                this.totalPickNum = totalPickNum;
            }

            public double getFinishPickNum() {
                return finishPickNum;
            }

            public void setFinishPickNum(double finishPickNum) {
                this.finishPickNum = finishPickNum;
            }


        }
    }
}
