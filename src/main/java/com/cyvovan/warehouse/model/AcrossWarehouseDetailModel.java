/*
 * Gson maps a response of msg, success and a data object onto these classes; data splits SKUs into
 * a completed and a waiting cross list, and each SKU carries its own list of standard entries.
 * Readers go through getData() and then the lists, so a missing data key leaves getData() null and
 * it must be checked first. Some text getters swap null for "" while others pass null through, so
 * callers must know which is which.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AcrossWarehouseDetailModel {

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

    public AcrossWarehouseDetailModel.data getData() {
        return data;
    }

    public void setData(AcrossWarehouseDetailModel.data data) {
        this.data = data;
    }

    public class data{

        /**
         * The JSON key completeCrossSkuList fills completeCrossSkuLists; the annotation bridges
         * the two names, which differ by the trailing s, and the same holds for waitCrossSkuList.
         */
        @SerializedName("completeCrossSkuList")
        private List<skuList> completeCrossSkuLists = new ArrayList<>();
        @SerializedName("waitCrossSkuList")
        private List<skuList> waitCrossSkuLists = new ArrayList<>();

        public List<skuList> getCompleteCrossSkuLists() {
            return completeCrossSkuLists;
        }

        public void setCompleteCrossSkuLists(List<skuList> completeCrossSkuLists) {
            this.completeCrossSkuLists = completeCrossSkuLists;
        }

        public List<skuList> getWaitCrossSkuLists() {
            return waitCrossSkuLists;
        }

        public void setWaitCrossSkuLists(List<skuList> waitCrossSkuLists) {
            this.waitCrossSkuLists = waitCrossSkuLists;
        }

        /**
         * One SKU row used by both lists; the same class holds a completed or a waiting entry, and
         * nothing in it marks which list it came from.
         */
        public class skuList{
            @SerializedName("skuId")
            private String skuId;
            @SerializedName("sku")
            private String sku;
            @SerializedName("erpCode1")
            private String erpCode1;
            @SerializedName("erpCode2")
            private String erpCode2;
            @SerializedName("skuName")
            private String skuName;
            @SerializedName("standard")
            private String standard;
            /**
             * Quantity kept as a String, e.g. "12"; parse it before any arithmetic, and expect
             * null when the key is absent, since the getter adds no fallback.
             */
            @SerializedName("waitPickingNum")
            private String waitPickingNum;
            @SerializedName("skuCategory")
            private String skuCategory;//商品等级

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

            /**
             * Returns "" for null, as do getErpCode2 and getSkuName, so these can go straight into
             * text without a null check; the skuId, sku, standard, waitPickingNum and skuCategory
             * getters may return null.
             */
            public String getErpCode1() {
                return erpCode1 == null ? "":erpCode1;
            }

            public void setErpCode1(String erpCode1) {
                this.erpCode1 = erpCode1;
            }

            public String getErpCode2() {
                return erpCode2 == null ? "" : erpCode2;
            }

            public void setErpCode2(String erpCode2) {
                this.erpCode2 = erpCode2;
            }

            public String getSkuName() {
                return skuName == null ? "" : skuName;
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

            public String getWaitPickingNum() {
                return waitPickingNum;
            }

            public void setWaitPickingNum(String waitPickingNum) {
                this.waitPickingNum = waitPickingNum;
            }

            public String getSkuCategory() {
                return skuCategory;
            }

            public void setSkuCategory(String skuCategory) {
                this.skuCategory = skuCategory;
            }

            /**
             * Declared after the getters but mapped by Gson like any other field, from the JSON
             * key skuStandardList.
             */
            @SerializedName("skuStandardList")
            private List<BatchGroundDetailSkuStandardModel> skuStandardLists = new ArrayList<>();

            public List<BatchGroundDetailSkuStandardModel> getSkuStandardLists() {
                return skuStandardLists;
            }

            public void setSkuStandardLists(List<BatchGroundDetailSkuStandardModel> skuStandardLists) {
                this.skuStandardLists = skuStandardLists;
            }
        }
    }
}
