/*
 * Holds the reply of a second-pick detail request once Gson maps its JSON onto these classes
 * through the @SerializedName keys. The outer object carries the msg text and success flag beside
 * one data object. data carries the order and wave identifiers, a status, an order-finished flag
 * and a resultList of item lines, and each line in turn carries its own skuStandardList of carton
 * entries. Nothing here computes or checks values: they pass straight from the JSON through the
 * getters, and only a few getters swap a null string for "" so callers can use them without a null
 * check.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")

public class SecondPickDetailModel {

    @SerializedName("msg")
    private String msg;
    /**
     * Primitive, so a reply without a "success" key reads as false rather than null.
     */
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

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }


    /**
     * Non-static inner class, so each instance belongs to an enclosing SecondPickDetailModel; code
     * that builds one by hand needs an outer instance, as in outer.new data().
     */
    public class data {

        public boolean isOrderFinish() {
            return orderFinish;
        }

        public void setOrderFinish(boolean orderFinish) {
            this.orderFinish = orderFinish;
        }

        /**
         * Primitive, so it stays false when the reply leaves the key out.
         */
        @SerializedName("orderFinish")
        private boolean orderFinish;

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        @SerializedName("orderNum")
        private String orderNum;

        public String getWaveId() {
            return waveId;
        }

        public void setWaveId(String waveId) {
            this.waveId = waveId;
        }

        public String getSortCode() {
            return sortCode;
        }

        public void setSortCode(String sortCode) {
            this.sortCode = sortCode;
        }

        public String getFinishOrderNum() {
            return finishOrderNum;
        }

        public void setFinishOrderNum(String finishOrderNum) {
            this.finishOrderNum = finishOrderNum;
        }

        @SerializedName("waveId")
        private String waveId;
        @SerializedName("sortCode")
        private String sortCode;
        @SerializedName("finishOrderNum")
        private String finishOrderNum;

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes show up in this
         * object.
         */
        public List<SecondPickDetailModel.data.resultList> getResultListList() {
            return resultListList;
        }

        public void setResultListList(List<SecondPickDetailModel.data.resultList> resultListList) {
            this.resultListList = resultListList;
        }

        /**
         * The Java name differs from the JSON key: the reply's "resultList" array lands here.
         * Built by a constructor it starts as an empty list, and setResultListList can replace it
         * with any list, null included.
         */
        @SerializedName("resultList")
        private List<resultList> resultListList = new ArrayList<>();

        /**
         * Maps a null status to "", so a reply with no "status" key gives "" here while the field
         * itself stays null.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @SerializedName("status")

        private String status;


        /**
         * One item line of the result. Its counts (totalNum, finishNum, unfinishNum) and weight
         * limits arrive as strings, so any arithmetic needs the caller to parse them first and to
         * handle a null or non-numeric value.
         */
        public class resultList {
            @SerializedName("id")
            private String id;
            @SerializedName("orderId")
            private String orderId;
            @SerializedName("sku")
            private String sku;
            @SerializedName("tagId")
            private String tagId;
            @SerializedName("orderDetailId")
            private String orderDetailId;
            @SerializedName("skuCategory")
            private String skuCategory;
            @SerializedName("weightDiffMin")
            private String weightDiffMin;
            @SerializedName("weightDiffMax")
            private String weightDiffMax;
            @SerializedName("erpCode1")
            private String erpCode1;
            @SerializedName("erpCode2")
            private String erpCode2;
            @SerializedName("totalNum")
            private String totalNum;
            @SerializedName("finishNum")
            private String finishNum;
            @SerializedName("unfinishNum")
            private String unfinishNum;

            public String getSortDetailId() {
                return sortDetailId;
            }

            public void setSortDetailId(String sortDetailId) {
                this.sortDetailId = sortDetailId;
            }

            @SerializedName("sortDetailId")
            private String sortDetailId;

            public String getTagId() {
                return tagId;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public String getSkuCategory() {
                return skuCategory;
            }

            public void setSkuCategory(String skuCategory) {
                this.skuCategory = skuCategory;
            }

            public String getWeightDiffMin() {
                return weightDiffMin;
            }

            public void setWeightDiffMin(String weightDiffMin) {
                this.weightDiffMin = weightDiffMin;
            }

            public String getWeightDiffMax() {
                return weightDiffMax;
            }

            public void setWeightDiffMax(String weightDiffMax) {
                this.weightDiffMax = weightDiffMax;
            }

            /**
             * Fed from the JSON key "skuStandardList"; the Java field name adds an s, so search by
             * the key when tracing the reply.
             */
            @SerializedName("skuStandardList")
            private List<skuStandardList> skuStandardLists = new ArrayList<>();

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            /**
             * Returns "" when the field is null, so a line without orderDetailId yields "" rather
             * than null; getId and getSku make no such swap and can return null.
             */
            public String getOrderDetailId() {
                return orderDetailId == null ? "" : orderDetailId;
            }

            public void setOrderDetailId(String orderDetailId) {
                this.orderDetailId = orderDetailId;
            }

            /**
             * Same null-to-empty rule as getOrderDetailId; getErpCode2 below follows it too.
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

            /**
             * Raw string from the reply, possibly null; a value such as "12" must be parsed before
             * it can be compared with getFinishNum.
             */
            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public String getFinishNum() {
                return finishNum;
            }

            public void setFinishNum(String finishNum) {
                this.finishNum = finishNum;
            }

            public String getUnfinishNum() {
                return unfinishNum;
            }

            public void setUnfinishNum(String unfinishNum) {
                this.unfinishNum = unfinishNum;
            }

            public List<skuStandardList> getSkuStandardLists() {
                return skuStandardLists;
            }

            public void setSkuStandardLists(List<skuStandardList> skuStandardLists) {
                this.skuStandardLists = skuStandardLists;
            }

            /**
             * Carton entry of an item line; it holds only identifiers, the carton size and the
             * carton bar code, all as strings straight from the reply.
             */
            public class skuStandardList {
                @SerializedName("id")
                private String id;
                @SerializedName("skuId")
                private String skuId;

                public String getCartonSize() {
                    return cartonSize;
                }

                public void setCartonSize(String cartonSize) {
                    this.cartonSize = cartonSize;
                }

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

                /**
                 * Null when the entry has no "cartonBarCode" key; unlike the erpCode getters, no
                 * empty-string swap is made here.
                 */
                public String getCartonBarCode() {
                    return cartonBarCode;
                }

                public void setCartonBarCode(String cartonBarCode) {
                    this.cartonBarCode = cartonBarCode;
                }

                @SerializedName("cartonBarCode")
                private String cartonBarCode;


            }
        }
    }
}
