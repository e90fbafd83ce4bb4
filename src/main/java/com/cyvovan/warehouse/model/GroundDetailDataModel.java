/*
 * Describes a response made of a message, a success flag and a list of data entries, mapped from
 * JSON keys by Gson's @SerializedName. Each data entry carries document and SKU identifiers, a
 * status as both an int and display text, quantities kept as strings, an int unique-code flag, and
 * a nested list of basSkuStandardList entries with carton barcode and per-carton size. The nested
 * types are non-static inner classes, so creating one with new needs an enclosing instance, as in
 * model.new data(). Nothing here ties the list's content to the success flag.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 上架单详情列表 Model
 */
public class GroundDetailDataModel {

    // 描述
    @SerializedName("msg")
    private String msg;

    // 是否成功
    @SerializedName("success")
    private boolean success;

    // 数据list
    @SerializedName("data")
    private List<data> dataList = new ArrayList<data>();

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

    /**
     * Returns the list itself, not a copy. It starts empty when the response is created with new,
     * but a JSON null or a null passed to the setter leaves it null, so readers should allow for
     * that.
     */
    public List<data> getDataList() {
        return dataList;
    }

    public void setDataList(List<data> dataList) {
        this.dataList = dataList;
    }

    /**
     * One line entry; as a non-static inner class it keeps a reference to its enclosing response,
     * so code building one by hand needs an existing GroundDetailDataModel, as in model.new
     * data().
     */
    public class data {

        // 入库单编号
        @SerializedName("asnId")
        private String asnId;

        // 入库单明细编号
        @SerializedName("asnDetailId")
        private String asnDetailId;

        // 入库单状态
        @SerializedName("asnStatus")
        private int asnStatus;

        // 入库单状态描述
        @SerializedName("asnStatusFormat")
        private String asnStatusFormat;

        // 客户单号
        @SerializedName("customerAsnno")
        private String customerAsnno;

        // sku编号
        @SerializedName("sku")
        private String sku;

        // sku描述
        @SerializedName("skuName")
        private String skuName;

        // erp编码
        @SerializedName("erpCode1")
        private String erpCode1;

        // erp编码
        @SerializedName("erpCode2")
        private String erpCode2;

        // 期望收货数量
        @SerializedName("expectNum")
        private String expectNum;

        // 计划收货库位
        @SerializedName("planLocation")
        private String planLocation;

        // 待收数量
        @SerializedName("waitNum")
        private String waitNum;

        // 已收数量
        @SerializedName("receiveNum")
        private String receiveNum;

        // 是否启用唯一码扫描
        @SerializedName("onlyCodeIs")
        private int onlyCodeIs;

        // 标准信息
        @SerializedName("basSkuStandardList")
        private List<basSkuStandardList> basSkuStandardListList = new ArrayList<basSkuStandardList>();

        /**
         * 标准信息 Model
         */
        public class basSkuStandardList {

            // 主键ID
            @SerializedName("id")
            private String id;

            // 商品信息id
            @SerializedName("skuId")
            private String skuId;

            // 商品SKU编号
            @SerializedName("sku")
            private String sku;

            // 条码
            @SerializedName("cartonBarCode")
            private String cartonBarCode;

            // 每箱数量
            @SerializedName("cartonSize")
            private String cartonSize;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getCartonBarCode() {
                return cartonBarCode;
            }

            public void setCartonBarCode(String cartonBarCode) {
                this.cartonBarCode = cartonBarCode;
            }

            /**
             * Per-carton quantity is kept as text, so it must be parsed before use in arithmetic,
             * and it is null when the key was absent.
             */
            public String getCartonSize() {
                return cartonSize;
            }

            public void setCartonSize(String cartonSize) {
                this.cartonSize = cartonSize;
            }
        }


        /**
         * Returns the nested standards list as stored; it is an empty list only when the entry is
         * created with new, so null remains possible after a JSON null or a null setter argument.
         */
        public List<basSkuStandardList> getBasSkuStandardListList() {
            return basSkuStandardListList;
        }

        public void setBasSkuStandardListList(List<basSkuStandardList> basSkuStandardListList) {
            this.basSkuStandardListList = basSkuStandardListList;
        }

        /**
         * Converts null to "", so an entry whose JSON omits erpCode1 yields "" rather than null;
         * most other string getters in this entry return the field unchanged.
         */
        public String getErpCode1() {
            return erpCode1 == null ? "" : erpCode1;
        }

        public void setErpCode1(String erpCode1) {
            this.erpCode1 = erpCode1;
        }

        /**
         * Same null-to-"" rule as getErpCode1, applied to erpCode2.
         */
        public String getErpCode2() {
            return erpCode2 == null ? "" : erpCode2;
        }

        public void setErpCode2(String erpCode) {
            this.erpCode2 = erpCode;
        }

        public String getAsnDetailId() {
            return asnDetailId;
        }

        public void setAsnDetailId(String asnDetailId) {
            this.asnDetailId = asnDetailId;
        }

        public String getAsnId() {
            return asnId;
        }

        public void setAsnId(String asnId) {
            this.asnId = asnId;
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

        /**
         * Status arrives both as this int code and as asnStatusFormat text; the two are
         * independent fields, and nothing here keeps them consistent.
         */
        public int getAsnStatus() {
            return asnStatus;
        }

        public void setAsnStatus(int asnStatus) {
            this.asnStatus = asnStatus;
        }

        public String getAsnStatusFormat() {
            return asnStatusFormat;
        }

        public void setAsnStatusFormat(String asnStatusFormat) {
            this.asnStatusFormat = asnStatusFormat;
        }

        /**
         * expectNum, waitNum and receiveNum are strings as received, so any comparison or sum of
         * them needs parsing and a null check first.
         */
        public String getExpectNum() {
            return expectNum;
        }

        public void setExpectNum(String expectNum) {
            this.expectNum = expectNum;
        }

        public String getPlanLocation() {
            return planLocation;
        }

        public void setPlanLocation(String planLocation) {
            this.planLocation = planLocation;
        }

        public String getWaitNum() {
            return waitNum;
        }

        public void setWaitNum(String waitNum) {
            this.waitNum = waitNum;
        }

        public String getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(String receiveNum) {
            this.receiveNum = receiveNum;
        }

        /**
         * An int flag read from the onlyCodeIs key; the key differs from the onlyCodeScanIs key
         * used by EnchaseDetailSkuModel, so the two models are not filled from the same JSON
         * field.
         */
        public int getOnlyCodeIs() {
            return onlyCodeIs;
        }

        public void setOnlyCodeIs(int onlyCodeIs) {
            this.onlyCodeIs = onlyCodeIs;
        }

        public String getCustomerAsnno() {
            return customerAsnno;
        }

        public void setCustomerAsnno(String customerAsnno) {
            this.customerAsnno = customerAsnno;
        }
    }
}
