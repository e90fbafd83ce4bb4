/*
 * Maps one JSON reply into a msg/success envelope whose data object describes a single line with
 * its ids, quantities, times, several int flags and a "basSkuStandardList" array of carton
 * entries. Gson binds each field through its @SerializedName key, so the JSON names, not the Java
 * names, must stay stable. Quantities and times are Strings while the flags and excessReceive are
 * ints, so code comparing them has to parse the String side first. The nested types are non-static
 * inner classes with only getters and setters, and none of the getters substitutes a default for
 * null.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReceiveSkuDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * This stays null when the reply has no "data" object, so getData() must be checked before
     * use.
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

    public ReceiveSkuDetailModel.data getData() {
        return data;
    }

    public void setData(ReceiveSkuDetailModel.data data) {
        this.data = data;
    }

    /**
     * Every int field here reads 0 and edit reads false when the reply omits the key, because they
     * are primitives; for edit, that default is the value its note treats as receivable.
     */
    public class data {
        /**
         * asnDetailIds and asnDetailId are two distinct keys bound side by side; this class
         * neither splits the first nor checks it against the second.
         */
        @SerializedName("asnDetailIds")
        private String asnDetailIds;
        @SerializedName("asnDetailId")
        private String asnDetailId;
        @SerializedName("asnId")
        private String asnId;
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        /**
         * expectNum, waitNum, receiveNum and qualityTestNum are kept as raw Strings, so null or
         * non-numeric text reaches callers unchanged.
         */
        @SerializedName("expectNum")
        private String expectNum;
        @SerializedName("waitNum")
        private String waitNum;

        @SerializedName("receiveNum")
        private String receiveNum;
        /**
         * produceTime and loseEfficacyTime are plain Strings; unlike getExpectReachTime in
         * ReceiveGoodMissionModel, their getters neither trim nor parse them.
         */
        @SerializedName("produceTime")
        private String produceTime;
        @SerializedName("loseEfficacyTime")
        private String loseEfficacyTime;
        @SerializedName("qualityTestNum")
        private String qualityTestNum;
        /**
         * enableExcess and enableStrict are int codes, not booleans, so tests against them compare
         * numbers.
         */
        @SerializedName("enableExcess")
        private int enableExcess;//支持溢收
        @SerializedName("enableStrict")
        private int enableStrict;//严格序列号
        @SerializedName("edit")
        private boolean edit;//true为不能收取 false为可正常收取
        @SerializedName("skuCategory")
        private int skuCategory;//1：正常商品，2-赠品，3-移库商品
        /**
         * Following the formula in the note, a declared 100 with an overflow allowance of 10, 60
         * already received and 20 pending gives 100 + 10 - 60 - 20 = 30; this class only stores
         * the number and does not recalculate it.
         */
        @SerializedName("excessReceive")
        private int excessReceive;//最大可收量-计算量：针对当前商品量最大可收量=申报量+最大溢收量-已收量-待收量
        /**
         * This int flag sits beside the qualifiedRate String; the two are separate keys, and
         * nothing here ties one to the other.
         */
        @SerializedName("inputQualifiedRateIs")
        private int inputQualifiedRateIs;

        public int getSkuCategory() {
            return skuCategory;
        }

        public void setSkuCategory(int skuCategory) {
            this.skuCategory = skuCategory;
        }

        public String getWaitNum() {
            return waitNum;
        }

        public void setWaitNum(String waitNum) {
            this.waitNum = waitNum;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public int getEnableStrict() {
            return enableStrict;
        }

        public void setEnableStrict(int enableStrict) {
            this.enableStrict = enableStrict;
        }

        public int getEnableExcess() {
            return enableExcess;
        }

        public void setEnableExcess(int enableExcess) {
            this.enableExcess = enableExcess;
        }

        public int getInputQualifiedRateIs() {
            return inputQualifiedRateIs;
        }

        public void setInputQualifiedRateIs(int inputQualifiedRateIs) {
            this.inputQualifiedRateIs = inputQualifiedRateIs;
        }

        public int getDetailAbnormalTemperatureIs() {
            return detailAbnormalTemperatureIs;
        }

        public void setDetailAbnormalTemperatureIs(int detailAbnormalTemperatureIs) {
            this.detailAbnormalTemperatureIs = detailAbnormalTemperatureIs;
        }

        public int getInputTemperatureIs() {
            return inputTemperatureIs;
        }

        public void setInputTemperatureIs(int inputTemperatureIs) {
            this.inputTemperatureIs = inputTemperatureIs;
        }

        /**
         * This uses the same inputTemperatureIs and detailAbnormalTemperatureIs keys as a row of
         * ReceiveGoodDetailModel but binds them to this separate class, so values read here do not
         * update that model.
         */
        @SerializedName("inputTemperatureIs")
        private int inputTemperatureIs;
        @SerializedName("detailAbnormalTemperatureIs")//温度是否异常
        private int detailAbnormalTemperatureIs;

        /**
         * Returns the field itself, so edits through the returned list change this object's carton
         * entries.
         */
        public List<basSkuStandardList> getBasSkuStandardListList() {
            return basSkuStandardListList;
        }

        public void setBasSkuStandardListList(List<basSkuStandardList> basSkuStandardListList) {
            this.basSkuStandardListList = basSkuStandardListList;
        }

        /**
         * This is empty at construction; only setBasSkuStandardListList(null) makes the getter
         * return null.
         */
        @SerializedName("basSkuStandardList")
        private List<basSkuStandardList> basSkuStandardListList = new ArrayList<>();

        public String getQualifiedRate() {
            return qualifiedRate;
        }

        public void setQualifiedRate(String qualifiedRate) {
            this.qualifiedRate = qualifiedRate;
        }

        @SerializedName("qualifiedRate")
        private String qualifiedRate;

        public String getTemperatureMeasurement() {
            return temperatureMeasurement;
        }

        public void setTemperatureMeasurement(String temperatureMeasurement) {
            this.temperatureMeasurement = temperatureMeasurement;
        }

        @SerializedName("temperatureMeasurement")
        private String temperatureMeasurement;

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

        public String getExpectNum() {
            return expectNum;
        }

        public void setExpectNum(String expectNum) {
            this.expectNum = expectNum;
        }

        public String getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(String receiveNum) {
            this.receiveNum = receiveNum;
        }

        public String getProduceTime() {
            return produceTime;
        }

        public void setProduceTime(String produceTime) {
            this.produceTime = produceTime;
        }

        public String getLoseEfficacyTime() {
            return loseEfficacyTime;
        }

        public void setLoseEfficacyTime(String loseEfficacyTime) {
            this.loseEfficacyTime = loseEfficacyTime;
        }

        public String getQualityTestNum() {
            return qualityTestNum;
        }

        public void setQualityTestNum(String qualityTestNum) {
            this.qualityTestNum = qualityTestNum;
        }

        public int getExcessReceive() {
            return excessReceive;
        }

        public void setExcessReceive(int excessReceive) {
            this.excessReceive = excessReceive;
        }

        public String getAsnDetailIds() {
            return asnDetailIds;
        }

        public void setAsnDetailIds(String asnDetailIds) {
            this.asnDetailIds = asnDetailIds;
        }

        /**
         * One carton entry. It is a separate type from
         * ReceiveGoodDetailModel.data.list.basSkuStandardList despite identical fields, and enable
         * is again a String to be compared as text.
         */
        public class basSkuStandardList {


            @SerializedName("id")
            private String id;
            @SerializedName("skuId")
            private String skuId;//商品sku
            @SerializedName("cartonBarCode")
            private String cartonBarCode;
            @SerializedName("cartonSize")
            private String cartonSize;
            @SerializedName("enable")
            private String enable;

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

            public String getCartonBarCode() {
                return cartonBarCode;
            }

            public void setCartonBarCode(String cartonBarCode) {
                this.cartonBarCode = cartonBarCode;
            }

            public String getCartonSize() {
                return cartonSize;
            }

            public void setCartonSize(String cartonSize) {
                this.cartonSize = cartonSize;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }
        }
    }
}
