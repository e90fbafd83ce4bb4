/*
 * Holds one JSON reply as a three-level tree that Gson fills through the @SerializedName keys. The
 * top object carries msg, success and a data header. The header carries car and
 * compartment-temperature text, three int flags and a "list" array of rows, and each row carries
 * its own quantities, flags and a "basSkuStandardList" array of carton entries. Every nested type
 * is a non-static inner class, so code that builds one by hand needs an enclosing instance, as in
 * header.new list(). Beyond getters and setters, the only logic is a few getters that turn null
 * into "".
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//收货任务详情
public class ReceiveGoodDetailModel {
    /**
     * The JSON key in the annotation, not the Java field name, decides the binding, so renaming a
     * field is harmless but changing an annotation string breaks the mapping.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * This is a primitive, so a reply without this key leaves it false rather than null.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * This is bound to the "data" key even though the field is named dataInfo, and it stays null
     * when the reply has no data object, so callers must check getDataInfo() before walking into
     * the header.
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

    public data getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(data dataInfo) {
        this.dataInfo = dataInfo;
    }

    /**
     * This is the header of the reply; its int flags read 0 when a key is missing, because they
     * are primitives.
     */
    public class data {
        /**
         * Turns a missing note into "" so callers can show or join it without a null check;
         * getCarNumber and getCompartmentTemperature return null as is.
         */
        public String getNote() {
            return note==null?"":note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        @SerializedName("note")
        private String note;

        @SerializedName("carNumber")
        private String carNumber;

        @SerializedName("compartmentTemperature")
        private String compartmentTemperature;

        /**
         * These three int fields hold whatever codes the reply sends and stay 0 if a key is
         * absent; no method here turns them into booleans, so each caller decides which values
         * count as set.
         */
        @SerializedName("headerAbnormalTemperatureIs")
        private int headerAbnormalTemperatureIs;

        @SerializedName("inputCarNumberIs")
        private int inputCarNumberIs;

        @SerializedName("inputTemperatureIs")
        private int inputTemperatureIs;

        /**
         * Hands out the field itself, not a copy, so adding or removing rows through the returned
         * list changes this header directly.
         */
        public List<list> getListList() {
            return listList;
        }

        public void setListList(List<list> listList) {
            this.listList = listList;
        }

        /**
         * Starts as an empty ArrayList so a header created with new has a usable list, but
         * setListList(null) can still make getListList return null.
         */
        @SerializedName("list")
        private List<list> listList = new ArrayList<>();

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCompartmentTemperature() {
            return compartmentTemperature;
        }

        public void setCompartmentTemperature(String compartmentTemperature) {
            this.compartmentTemperature = compartmentTemperature;
        }

        public int getHeaderAbnormalTemperatureIs() {
            return headerAbnormalTemperatureIs;
        }

        public void setHeaderAbnormalTemperatureIs(int headerAbnormalTemperatureIs) {
            this.headerAbnormalTemperatureIs = headerAbnormalTemperatureIs;
        }

        public int getInputCarNumberIs() {
            return inputCarNumberIs;
        }

        public void setInputCarNumberIs(int inputCarNumberIs) {
            this.inputCarNumberIs = inputCarNumberIs;
        }

        public int getInputTemperatureIs() {
            return inputTemperatureIs;
        }

        public void setInputTemperatureIs(int inputTemperatureIs) {
            this.inputTemperatureIs = inputTemperatureIs;
        }

        /**
         * One row of the header; it repeats the inputTemperatureIs key at its own level, so the
         * header value and each row's value are separate numbers bound from different JSON
         * objects.
         */
        public class list {
            @SerializedName("asnDetailId")
            private String asnDetailId;//asn详情id

            @SerializedName("erpCode1")
            private String erpCode1;

            /**
             * Null becomes "", the same rule getErpCode2 applies; the other String getters of this
             * row return null unchanged.
             */
            public String getErpCode1() {
                return erpCode1==null?"":erpCode1;
            }

            public void setErpCode1(String erpCode1) {
                this.erpCode1 = erpCode1;
            }

            public String getErpCode2() {
                return erpCode2==null?"":erpCode2;
            }

            public void setErpCode2(String erpCode2) {
                this.erpCode2 = erpCode2;
            }

            @SerializedName("erpCode2")
            private String erpCode2;
            @SerializedName("asnId")
            private String asnId;//asn id
            @SerializedName("sku")
            private String sku;//商品sku
            @SerializedName("skuName")
            private String skuName;//商品名称
            /**
             * Quantities such as this and waitNum are kept as Strings exactly as the reply sends
             * them, so any arithmetic or comparison needs a parse and a plan for null or
             * non-numeric text.
             */
            @SerializedName("expectNum")
            private String expectNum;//预计量
            /**
             * The int code here and the asnStatusFormat text come from separate keys, and nothing
             * in this class keeps the two consistent.
             */
            @SerializedName("asnStatus")
            private int asnStatus;//asn详情状态
            @SerializedName("asnStatusFormat")
            private String asnStatusFormat;
            @SerializedName("qtyTestType")
            private int qtyTestType;//是否免检 1 全检简检 2 抽检 3 免检
            @SerializedName("qtyTestTypeFormat")
            private String qtyTestTypeFormat;//抽检格式化
            @SerializedName("waitNum")
            private String waitNum ;
            /**
             * This defaults to 0 when the row lacks the key; the row uses
             * detailAbnormalTemperatureIs while the header uses headerAbnormalTemperatureIs, so
             * the two flags never overwrite each other.
             */
            @SerializedName("detailAbnormalTemperatureIs")//详情是否异常
                    private int detailAbnormalTemperatureIs;
            @SerializedName("inputTemperatureIs")//是否录入
                    private int inputTemperatureIs;
            public int getDetailAbnormalTemperatureIs() {
                return detailAbnormalTemperatureIs;
            }



            public void setDetailAbnormalTemperatureIs(int detailAbnormalTemperatureIs) {
                this.detailAbnormalTemperatureIs = detailAbnormalTemperatureIs;
            }

            /**
             * Like getQualifiedRate, this returns the raw String with null included, so display
             * code must guard it.
             */
            public String getTemperatureMeasurement() {
                return temperatureMeasurement;
            }

            public void setTemperatureMeasurement(String temperatureMeasurement) {
                this.temperatureMeasurement = temperatureMeasurement;
            }

            @SerializedName("temperatureMeasurement")
                    private String temperatureMeasurement;//温度测量：

            @SerializedName("customerAsnno")
            private String customerAsnno;

            public String getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(String qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }

            @SerializedName("qualifiedRate")
            private String qualifiedRate;

            /**
             * Returns the field itself, so edits through the returned list change this row's
             * carton entries.
             */
            public List<basSkuStandardList> getBasSkuStandardListList() {
                return basSkuStandardListList;
            }

            public void setBasSkuStandardListList(List<basSkuStandardList> basSkuStandardListList) {
                this.basSkuStandardListList = basSkuStandardListList;
            }

            /**
             * This is empty at construction; a setter call with null is the only way shown for the
             * getter to return null.
             */
            @SerializedName("basSkuStandardList")
            private List<basSkuStandardList> basSkuStandardListList = new ArrayList<>();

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

            public int getInputTemperatureIs() {
                return inputTemperatureIs;
            }

            public void setInputTemperatureIs(int inputTemperatureIs) {
                this.inputTemperatureIs = inputTemperatureIs;
            }

            public String getCustomerAsnno() {
                return customerAsnno;
            }

            public void setCustomerAsnno(String customerAsnno) {
                this.customerAsnno = customerAsnno;
            }

            /**
             * One carton entry under a row. It is a distinct type from
             * ReceiveSkuDetailModel.data.basSkuStandardList even though the fields match, so
             * moving values between the two means copying field by field.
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
                /**
                 * enable is kept as a String, so testing it means comparing text rather than
                 * reading a boolean.
                 */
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
}
