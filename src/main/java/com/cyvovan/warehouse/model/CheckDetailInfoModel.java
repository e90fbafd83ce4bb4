/*
 * Maps the JSON reply for a stock check detail onto objects that Gson fills by their
 * @SerializedName keys. The envelope carries a message, a success flag and one data payload. The
 * payload holds two summary counts as strings and a list of check lines. Each line describes one
 * location and SKU with stock, usable, counted and difference quantities and batch and date
 * values. It also holds option lists for batch numbers, production dates and unique codes, plus
 * the SKUs a suite contains. Nested classes are non-static inner classes, so building one by hand
 * needs an enclosing instance.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckDetailInfoModel {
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

    /**
     * The field has no initializer, so this returns null when the reply lacked the data key or
     * sent a JSON null.
     */
    public CheckDetailInfoModel.data getData() {
        return data;
    }

    public void setData(CheckDetailInfoModel.data data) {
        this.data = data;
    }

    public class data {
        /**
         * Both summary counts arrive as strings rather than numbers, so callers parse them; a
         * missing key leaves null.
         */
        @SerializedName("skuTypeNum")
        private String skuTypeNum;
        @SerializedName("locationNum")
        private String locationNum;
        /**
         * Starts empty. getListList returns this list itself, so changes made through it alter the
         * model.
         */
        @SerializedName("list")
        private List<list> listList = new ArrayList<>();

        public String getLocationNum() {
            return locationNum;
        }

        public void setLocationNum(String locationNum) {
            this.locationNum = locationNum;
        }

        public String getSkuTypeNum() {
            return skuTypeNum;
        }

        public void setSkuTypeNum(String skuTypeNum) {
            this.skuTypeNum = skuTypeNum;
        }

        public List<CheckDetailInfoModel.data.list> getListList() {
            return listList;
        }

        public void setListList(List<CheckDetailInfoModel.data.list> listList) {
            this.listList = listList;
        }

        /**
         * One check line. Quantities are strings, while isProdBatch, skuCategory and enableStrict
         * are ints that read 0 when their keys are absent.
         */
        public class list {
            @SerializedName("location")
            private String location;//盘点库位
            /**
             * Defaults to "", unlike skuName and location, which stay null when unset.
             */
            @SerializedName("sku")
            private String sku = "";//SKU编号
            @SerializedName("skuName")
            private String skuName;//SKU描述
            @SerializedName("invNum")
            private String invNum;//实际库存数量
            @SerializedName("usableNum")
            private String usableNum;//可用数量
            /**
             * Defaults to "", but getErpCode1 and getErpCode2 in this class return the field as
             * stored, so setErpCode1(null) makes the getter return null. The receiving models
             * above map that null to "".
             */
            @SerializedName("erpCode1")
            private String erpCode1 = "";//一维码
            @SerializedName("erpCode2")
            private String erpCode2 = "";//二维码
            @SerializedName("checkDetailId")
            private String checkDetailId;//盘点明细Id
            /**
             * Numeric flag held as an int, not a boolean; a missing key gives 0.
             */
            @SerializedName("isProdBatch")
            private int isProdBatch;
            @SerializedName("prodBatch")
            private String prodBatch;//生产批号
            @SerializedName("produceTime")
            private String produceTime;//生产日期
            @SerializedName("loseEfficacyTime")
            private String loseEfficacyTime;//失效日期
            @SerializedName("skuCategory")
            private int skuCategory;//SKU类型

            /**
             * The explicit 0 is the same value Java gives an int field anyway, and nothing else in
             * this class changes it.
             */
            @SerializedName("enableStrict")
            private int enableStrict = 0;//仓库逻辑是否按批次可用
            /**
             * diffNum and checkNum start as "0" rather than null, so a line created with new reads
             * "0" for both. This class does not recompute diffNum when checkNum or invNum changes.
             */
            @SerializedName("diffNum")
            private String diffNum = "0";
            @SerializedName("checkNum")
            private String checkNum = "0";
            /**
             * prodBatchOptions and produceTimeOptions share the element type prodBatchOptions,
             * each entry holding a key, a value and a valueName. Here the field and its type also
             * share a name, which Java keeps apart because one is a variable and the other a type.
             */
            @SerializedName("prodBatchOptions")
            private List<prodBatchOptions> prodBatchOptions = new ArrayList<>();//生产批号下拉列表
            @SerializedName("produceTimeOptions")
            private List<prodBatchOptions> produceTimeOptions = new ArrayList<>();//生产日期下拉列表
            /**
             * Entries of the onlyCodes type below; the list starts empty for an instance created
             * with new.
             */
            @SerializedName("onlyCodes")
            private List<onlyCodes> onlyCodesList = new ArrayList<>();//唯一码下拉列表
            /**
             * Each entry reads its keys as BatchGroundDetailSkuStandardModel declares them, so
             * changes to that class change what is parsed here.
             */
            @SerializedName("skuStandardList")
            private List<BatchGroundDetailSkuStandardModel> skuStandardList = new ArrayList<>();//套装内包含sku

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

            public String getCheckDetailId() {
                return checkDetailId;
            }

            public void setCheckDetailId(String checkDetailId) {
                this.checkDetailId = checkDetailId;
            }

            public int getSkuCategory() {
                return skuCategory;
            }

            public void setSkuCategory(int skuCategory) {
                this.skuCategory = skuCategory;
            }

            public List<BatchGroundDetailSkuStandardModel> getSkuStandardList() {
                return skuStandardList;
            }

            public void setSkuStandardList(List<BatchGroundDetailSkuStandardModel> skuStandardList) {
                this.skuStandardList = skuStandardList;
            }

            public String getProduceTime() {
                return produceTime;
            }

            public void setProduceTime(String produceTime) {
                this.produceTime = produceTime;
            }

            public String getProdBatch() {
                return prodBatch;
            }

            public void setProdBatch(String prodBatch) {
                this.prodBatch = prodBatch;
            }

            public String getLoseEfficacyTime() {
                return loseEfficacyTime;
            }

            public void setLoseEfficacyTime(String loseEfficacyTime) {
                this.loseEfficacyTime = loseEfficacyTime;
            }

            public int getEnableStrict() {
                return enableStrict;
            }

            public void setEnableStrict(int enableStrict) {
                this.enableStrict = enableStrict;
            }

            public int getIsProdBatch() {
                return isProdBatch;
            }

            public void setIsProdBatch(int isProdBatch) {
                this.isProdBatch = isProdBatch;
            }

            public List<prodBatchOptions> getProdBatchOptions() {
                return prodBatchOptions;
            }

            public void setProdBatchOptions(List<prodBatchOptions> prodBatchOptions) {
                this.prodBatchOptions = prodBatchOptions;
            }

            public List<prodBatchOptions> getProduceTimeOptions() {
                return produceTimeOptions;
            }

            public void setProduceTimeOptions(List<prodBatchOptions> produceTimeOptions) {
                this.produceTimeOptions = produceTimeOptions;
            }

            public List<onlyCodes> getOnlyCodesList() {
                return onlyCodesList;
            }

            public void setOnlyCodesList(List<onlyCodes> onlyCodesList) {
                this.onlyCodesList = onlyCodesList;
            }

            public String getDiffNum() {
                return diffNum;
            }

            public void setDiffNum(String diffNum) {
                this.diffNum = diffNum;
            }

            public String getCheckNum() {
                return checkNum;
            }

            public void setCheckNum(String checkNum) {
                this.checkNum = checkNum;
            }

            /**
             * Unique code option, holding a record id plus the code string; both stay null when
             * their keys are absent.
             */
            public class onlyCodes {
                @SerializedName("id")
                private String id;
                @SerializedName("onlyCode")
                private String onlyCode;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOnlyCode() {
                    return onlyCode;
                }

                public void setOnlyCode(String onlyCode) {
                    this.onlyCode = onlyCode;
                }
            }

            /**
             * Option entry shared by both option lists. Its key, value and valueName are strings
             * with no defaults.
             */
            public class prodBatchOptions {
                @SerializedName("key")
                private String key;
                @SerializedName("value")
                private String value;
                @SerializedName("valueName")
                private String valueName;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getValueName() {
                    return valueName;
                }

                public void setValueName(String valueName) {
                    this.valueName = valueName;
                }
            }
        }
    }
}
