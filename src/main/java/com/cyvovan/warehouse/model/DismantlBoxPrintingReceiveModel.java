/*
 * Carries the receive state for box-split printing: a message, a success flag and a DataDTO
 * holding two count strings and a list of packing records, each with a packing id and a sku count.
 * Counts are strings, so comparing planned against received needs parsing first.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 拆箱打印收货
public class DismantlBoxPrintingReceiveModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public class DataDTO {
        // 计划数
        @SerializedName("totalPackNum")
        private String totalPackNum;
        // 已收数
        @SerializedName("expectNum")
        private String expectNum;
        /**
         * havePacking starts as an empty list on a new DataDTO; RecordsDTO is an inner class of
         * DataDTO, so its full name is DismantlBoxPrintingReceiveModel.DataDTO.RecordsDTO.
         */
        @SerializedName("havePacking")
        private List<RecordsDTO> havePacking = new ArrayList<>();

        public String getTotalPackNum() {
            return totalPackNum;
        }

        public void setTotalPackNum(String totalPackNum) {
            this.totalPackNum = totalPackNum;
        }

        public String getExpectNum() {
            return expectNum;
        }

        public void setExpectNum(String expectNum) {
            this.expectNum = expectNum;
        }

        public List<RecordsDTO> getHavePacking() {
            return havePacking;
        }

        public void setHavePacking(List<RecordsDTO> havePacking) {
            this.havePacking = havePacking;
        }

        public class RecordsDTO {
            @SerializedName("packingId")
            private String packingId;
            /**
             * skuNum is kept as text, so summing the records means parsing each value, for example
             * "3" and "5" give 8 only after Integer.parseInt.
             */
            @SerializedName("skuNum")
            private String skuNum;

            public String getPackingId() {
                return packingId;
            }

            public void setPackingId(String packingId) {
                this.packingId = packingId;
            }

            public String getSkuNum() {
                return skuNum;
            }

            public void setSkuNum(String skuNum) {
                this.skuNum = skuNum;
            }
        }
    }
}
