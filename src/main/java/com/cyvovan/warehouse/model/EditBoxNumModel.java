/*
 * Maps a JSON reply with a msg/success envelope and a data array of carton entries, each giving a
 * sku id, carton bar code, unit and carton size as strings.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EditBoxNumModel {
    @SerializedName("msg")
    private String msg;
    /**
     * Starts as an empty list, so a reply without a data key still iterates as empty;
     * setData(null) replaces it.
     */
    @SerializedName("data")
    private List<data> data = new ArrayList<>();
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

    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * A static nested class, unlike the inner data classes in the other models, so an entry can be
     * created with new EditBoxNumModel.data() without an enclosing instance.
     */
    public static class data {

        @SerializedName("skuId")
        private String skuId;
        @SerializedName("cartonBarCode")
        private String cartonBarCode;
        @SerializedName("unit")
        private String unit;
        @SerializedName("cartonSize")
        private String cartonSize;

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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCartonSize() {
            return cartonSize;
        }

        public void setCartonSize(String cartonSize) {
            this.cartonSize = cartonSize;
        }



    }

}
