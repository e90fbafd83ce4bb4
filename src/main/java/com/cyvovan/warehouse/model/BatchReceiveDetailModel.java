/*
 * Maps the JSON reply of a batch receiving detail request onto plain objects that Gson fills
 * through the @SerializedName keys. The outer class holds the reply envelope: a message, a success
 * flag and a payload. The nested data class holds the payload, which splits item lines into an
 * alreadyList group and a waitList group. Each line carries its own list of carton standards.
 * Apart from getters and setters, the only logic is a few getters that turn a null string into "".
 * Every nested class is a non-static inner class, so one built by hand needs an enclosing
 * instance, as in outer.new data().
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BatchReceiveDetailModel {

    /**
     * Text returned with the reply; it is stored and returned unchanged, null included.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Primitive boolean, so it reads false both when the server sends false and when the key is
     * absent.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Gson matches the JSON key, not the Java field name, so the annotation must stay "data" even
     * though the field is called dataInfo.
     */
    @SerializedName("data")
    private data dataInfo;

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
     * The field has no initializer, so this returns null when the reply had no data key or sent a
     * JSON null.
     */
    public data getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(data dataInfo) {
        this.dataInfo = dataInfo;
    }

    public class data {
        /**
         * Held as a primitive int, so an absent key leaves 0, which cannot be told apart from a
         * real 0. Unlike the quantity fields of the line classes, it is numeric rather than a
         * string.
         */
        @SerializedName("excessReceive")
        private int excessReceive;
        @SerializedName("note")
        private String note;
        /**
         * Starts as an empty list, so a model created with new returns an empty list rather than
         * null; the setter can still replace it with null.
         */
        @SerializedName("alreadyList")
        private List<alreadyList> alreadyListData = new ArrayList<>();
        @SerializedName("waitList")
        private List<waitList> waitListData = new ArrayList<>();

        public int getExcessReceive() {
            return excessReceive;
        }

        public void setExcessReceive(int excessReceive) {
            this.excessReceive = excessReceive;
        }

        /**
         * Never returns null: a stored null, for instance after setNote(null), comes back as "",
         * so callers can compare or append without a null check.
         */
        public String getNote() {
            return note == null ? "" : note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through it
         * changes this model.
         */
        public List<BatchReceiveDetailModel.data.alreadyList> getAlreadyListData() {
            return alreadyListData;
        }

        public void setAlreadyListData(List<BatchReceiveDetailModel.data.alreadyList> alreadyListData) {
            this.alreadyListData = alreadyListData;
        }

        public List<BatchReceiveDetailModel.data.waitList> getWaitListData() {
            return waitListData;
        }

        public void setWaitListData(List<BatchReceiveDetailModel.data.waitList> waitListData) {
            this.waitListData = waitListData;
        }

        /**
         * One line already received. Its quantities are strings, so callers parse them before
         * doing arithmetic. asnStatus and qtyTestType are int codes that sit beside text fields;
         * this class does not derive either one from the other.
         */
        public class alreadyList {
            @SerializedName("asnDetailId")
            private String asnDetailId;
            @SerializedName("asnId")
            private String asnId;
            @SerializedName("sku")
            private String sku;//SKU
            @SerializedName("erpCode1")
            private String erpCode1;//一维码
            @SerializedName("erpCode2")
            private String erpCode2;//二维码
            @SerializedName("skuName")
            private String skuName;//sku名称
            @SerializedName("asnStatus")
            private int asnStatus;//ASNDetail的状态
            @SerializedName("asnStatusFormat")
            private String asnStatusFormat;
            /**
             * expectNum, waitNum and receiveNum keep the text exactly as received. Nothing here
             * checks that they are numeric, so "" or null reach callers unchanged.
             */
            @SerializedName("expectNum")
            private String expectNum;//预期收货数量
            @SerializedName("waitNum")
            private String waitNum;//待收货数量
            @SerializedName("qtyTestType")
            private int qtyTestType;
            @SerializedName("qtyTestTypeFormat")
            private String qtyTestTypeFormat;
            @SerializedName("receiveNum")
            private String receiveNum;//已收货数量
            /**
             * Numeric category with no text counterpart; an absent key gives 0.
             */
            @SerializedName("skuCategory")
            private int skuCategory;
            /**
             * These carton standards use the basSkuStandardList type declared inside alreadyList.
             * waitList declares its own class of the same shape, and the two are distinct types,
             * so a list of one cannot be assigned to a field of the other.
             */
            @SerializedName("basSkuStandardList")
            private List<basSkuStandardList> basSkuStandardListList = new ArrayList<>();

            public List<alreadyList.basSkuStandardList> getBasSkuStandardListList() {
                return basSkuStandardListList;
            }

            public void setBasSkuStandardListList(List<alreadyList.basSkuStandardList> basSkuStandardListList) {
                this.basSkuStandardListList = basSkuStandardListList;
            }

            /**
             * Unlike most string getters here, this one and getErpCode2 replace null with "". For
             * example, a line whose JSON lacks both erpCode1 and sku yields "" here but null from
             * getSku.
             */
            public String getErpCode1() {
                return erpCode1 == null ? "" : erpCode1;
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

            public String getExpectNum() {
                return expectNum;
            }

            public void setExpectNum(String expectNum) {
                this.expectNum = expectNum;
            }

            public int getQtyTestType() {
                return qtyTestType;
            }

            public void setQtyTestType(int qtyTestType) {
                this.qtyTestType = qtyTestType;
            }

            public String getQtyTestTypeFormat() {
                return qtyTestTypeFormat;
            }

            public void setQtyTestTypeFormat(String qtyTestTypeFormat) {
                this.qtyTestTypeFormat = qtyTestTypeFormat;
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

            public int getSkuCategory() {
                return skuCategory;
            }

            public void setSkuCategory(int skuCategory) {
                this.skuCategory = skuCategory;
            }

            /**
             * Carton standard for the enclosing line: carton barcode, carton size, record id and
             * sku id. Each field starts as "", so an instance created with new reports "" for any
             * value never set, though a setter can still store null.
             */
            public class basSkuStandardList {
                @SerializedName("cartonBarCode")
                private String cartonBarCode = "";
                @SerializedName("cartonSize")
                private String cartonSize = "";
                @SerializedName("id")
                private String id = "";
                @SerializedName("skuId")
                private String skuId = "";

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
            }

        }

        /**
         * One line still waiting to be received. It carries fewer fields than alreadyList: there
         * is no asnId, no asnStatus pair, no receiveNum and no skuCategory.
         */
        public class waitList {
            @SerializedName("asnDetailId")
            private String asnDetailId;
            @SerializedName("sku")
            private String sku;//SKU
            /**
             * Defaults to "", and its getter also maps null to "". The empty value therefore
             * survives both direct construction and a later setErpCode1(null); the same holds for
             * erpCode2.
             */
            @SerializedName("erpCode1")
            private String erpCode1 = "";//一维码
            @SerializedName("erpCode2")
            private String erpCode2 = "";//二维码
            @SerializedName("skuName")
            private String skuName;//sku名称
            @SerializedName("expectNum")
            private String expectNum;//预期收货数量
            /**
             * Defaults to "", but getWaitNum returns the field as stored, so after
             * setWaitNum(null) it yields null.
             */
            @SerializedName("waitNum")
            private String waitNum = "";//待收货数量
            @SerializedName("qtyTestType")
            private int qtyTestType;
            @SerializedName("qtyTestTypeFormat")
            private String qtyTestTypeFormat;
            /**
             * Starts empty and holds the waitList-specific carton standard type declared below,
             * not the one inside alreadyList.
             */
            @SerializedName("basSkuStandardList")
            private List<basSkuStandardList> basSkuStandardListList = new ArrayList<>();

            public List<waitList.basSkuStandardList> getBasSkuStandardListList() {
                return basSkuStandardListList;
            }

            public void setBasSkuStandardListList(List<waitList.basSkuStandardList> basSkuStandardListList) {
                this.basSkuStandardListList = basSkuStandardListList;
            }

            public String getAsnDetailId() {
                return asnDetailId;
            }

            public void setAsnDetailId(String asnDetailId) {
                this.asnDetailId = asnDetailId;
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

            public int getQtyTestType() {
                return qtyTestType;
            }

            public void setQtyTestType(int qtyTestType) {
                this.qtyTestType = qtyTestType;
            }

            public String getQtyTestTypeFormat() {
                return qtyTestTypeFormat;
            }

            public void setQtyTestTypeFormat(String qtyTestTypeFormat) {
                this.qtyTestTypeFormat = qtyTestTypeFormat;
            }

            public String getErpCode1() {
                return erpCode1 == null ? "" : erpCode1;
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

            public String getWaitNum() {
                return waitNum;
            }

            public void setWaitNum(String waitNum) {
                this.waitNum = waitNum;
            }

            /**
             * Has the same four keys and "" defaults as alreadyList.basSkuStandardList but is a
             * separate type. Code that handles both line kinds cannot pass one where the other is
             * expected and must copy values field by field.
             */
            public class basSkuStandardList {
                @SerializedName("cartonBarCode")
                private String cartonBarCode = "";
                @SerializedName("cartonSize")
                private String cartonSize = "";
                @SerializedName("id")
                private String id = "";
                @SerializedName("skuId")
                private String skuId = "";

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
            }
        }
    }
}
