/*
 * Maps one JSON receive-detail reply: a msg/success envelope around a header object with car
 * number, compartment temperature, three int flags and a note, which holds an array of line items,
 * each with its own array of carton standards. Gson fills each field from the key named in its
 * @SerializedName annotation, so Java field names can change freely but the annotation strings
 * must keep matching the server's keys. Callers reach a carton standard by walking getDataInfo(),
 * then getListList(), then getBasSkuStandardListList(). Only the note, erpCode1 and erpCode2
 * getters turn null into an empty string; the other String getters return null when the key is
 * absent.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DismantlBoxPrintReceiveDetailModel {

    @SerializedName("msg")
    private String msg;
    /**
     * The JSON key is data, but the field and its accessors are named dataInfo, so callers use
     * getDataInfo() here rather than the getData() used by the other models in this package.
     */
    @SerializedName("data")
    private data dataInfo;
    /**
     * A primitive, so a reply without this key reads as false rather than null.
     */
    @SerializedName("success")
    private boolean success;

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
     * An inner (non-static) class, so creating one with new needs an instance of the enclosing
     * model; the list and basSkuStandardList levels below work the same way.
     */
    public class data {

        @SerializedName("carNumber")
        private String carNumber;
        @SerializedName("compartmentTemperature")
        private String compartmentTemperature;
        /**
         * inputCarNumberIs, inputTemperatureIs and headerAbnormalTemperatureIs are plain ints, so
         * a missing key leaves each at 0, which cannot be told apart from an explicit 0; nothing
         * here checks their range.
         */
        @SerializedName("inputCarNumberIs")
        private int inputCarNumberIs;
        @SerializedName("inputTemperatureIs")
        private int inputTemperatureIs;
        @SerializedName("headerAbnormalTemperatureIs")
        private int headerAbnormalTemperatureIs;
        @SerializedName("note")
        private String note;

        /**
         * Substitutes an empty string at read time, so a missing or null note shows as blank. The
         * setter stores null as given, and the fallback runs again on every call.
         */
        public String getNote() {
            if (note == null)
                return "";

            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * The key list maps to listList. The list starts empty when the object is built through
         * its constructor, and setListList can still replace it with null.
         */
        @SerializedName("list")
        private List<list> listList = new ArrayList<>();

        public List<list> getListList() {
            return listList;
        }

        public void setListList(List<list> listList) {
            this.listList = listList;
        }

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
         * One entry of the list array. Its inputTemperatureIs reads the same JSON key as the
         * header's field, but it is a separate value filled from the item's own object.
         */
        public class list {

            @SerializedName("asnStatus")
            private int asnStatus;
            @SerializedName("asnStatusFormat")
            private String asnStatusFormat;
            /**
             * expectNum, and waitNum below, arrive as strings, so any arithmetic on them needs
             * parsing by the caller, which must handle null or non-numeric text.
             */
            @SerializedName("expectNum")
            private String expectNum;

            /**
             * Reads qualifiedRate, which is declared further down; the order of fields in the
             * class has no effect on how Gson maps keys.
             */
            public String getQualifiedRate() {
                return qualifiedRate;
            }

            public void setQualifiedRate(String qualifiedRate) {
                this.qualifiedRate = qualifiedRate;
            }

            @SerializedName("qtyTestType")
            private int qtyTestType;
            @SerializedName("qtyTestTypeFormat")
            private String qtyTestTypeFormat;
            @SerializedName("waitNum")
            private String waitNum;

            @SerializedName("sku")
            private String sku;

            /**
             * Returns "" when erpCode1 is null, the same as getErpCode2. For example, a reply
             * without erpCode1 gives "", while a sent value passes through unchanged.
             */
            public String getErpCode1() {
                if (erpCode1 == null)
                    return "";

                return erpCode1;
            }

            public void setErpCode1(String erpCode1) {
                this.erpCode1 = erpCode1;
            }

            @SerializedName("erpCode1")
            private String erpCode1;

            public String getErpCode2() {
                if (erpCode2 == null)
                    return "";
                return erpCode2;
            }

            public void setErpCode2(String erpCode2) {
                this.erpCode2 = erpCode2;
            }

            @SerializedName("erpCode2")
            private String erpCode2;


            @SerializedName("skuName")
            private String skuName;
            @SerializedName("asnId")
            private String asnId;
            @SerializedName("asnDetailId")
            private String asnDetailId;
            /**
             * An int, so a missing key gives 0, the same as an explicit 0 in the reply.
             */
            @SerializedName("detailAbnormalTemperatureIs")
            private int detailAbnormalTemperatureIs;

            public List<basSkuStandardList> getBasSkuStandardListList() {
                return basSkuStandardListList;
            }



            @SerializedName("temperatureMeasurement")
            private String temperatureMeasurement;
            @SerializedName("qualifiedRate")
            private String qualifiedRate;
            /**
             * The key basSkuStandardList maps to a field whose name adds a second List. Renaming
             * the field does no harm, but editing the annotation string breaks the mapping. The
             * list starts empty only when the item is built through its constructor.
             */
            @SerializedName("basSkuStandardList")
            private List<basSkuStandardList> basSkuStandardListList = new ArrayList<>();
            @SerializedName("inputTemperatureIs")
            private int inputTemperatureIs;

            public int getInputTemperatureIs() {
                return inputTemperatureIs;
            }

            public void setInputTemperatureIs(int inputTemperatureIs) {
                this.inputTemperatureIs = inputTemperatureIs;
            }


            public void setBasSkuStandardListList(List<basSkuStandardList> basSkuStandardListList) {
                this.basSkuStandardListList = basSkuStandardListList;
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

            public String getAsnId() {
                return asnId;
            }

            public void setAsnId(String asnId) {
                this.asnId = asnId;
            }

            public String getAsnDetailId() {
                return asnDetailId;
            }

            public void setAsnDetailId(String asnDetailId) {
                this.asnDetailId = asnDetailId;
            }

            public int getDetailAbnormalTemperatureIs() {
                return detailAbnormalTemperatureIs;
            }

            public void setDetailAbnormalTemperatureIs(int detailAbnormalTemperatureIs) {
                this.detailAbnormalTemperatureIs = detailAbnormalTemperatureIs;
            }

            public String getTemperatureMeasurement() {
                return temperatureMeasurement;
            }

            public void setTemperatureMeasurement(String temperatureMeasurement) {
                this.temperatureMeasurement = temperatureMeasurement;
            }

            /**
             * Declared after the other fields' accessors but mapped the same way. Its getter
             * returns null when the key is absent, unlike the erpCode getters.
             */
            @SerializedName("customerAsnno")
            private String customerAsnno;

            public String getCustomerAsnno() {
                return customerAsnno;
            }

            public void setCustomerAsnno(String customerAsnno) {
                this.customerAsnno = customerAsnno;
            }


            /**
             * One carton standard for the item. All five fields, enable included, are kept as the
             * strings that were sent, with no conversion or validation.
             */
            public class basSkuStandardList {

                @SerializedName("id")
                private String id;
                @SerializedName("skuId")
                private String skuId;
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
}
