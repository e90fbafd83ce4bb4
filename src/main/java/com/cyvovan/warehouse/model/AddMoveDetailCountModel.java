/*
 * Gson target for a single-object response holding one SKU's inventory and carton figures, all
 * kept as strings. Callers reach the figures through getData(), which is null when the data key is
 * absent because the field has no initializer.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

public class AddMoveDetailCountModel {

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

    public AddMoveDetailCountModel.data getData() {
        return data;
    }

    public void setData(AddMoveDetailCountModel.data data) {
        this.data = data;
    }

    /**
     * Every figure here is a String, so numbers such as invNum or totalNum must be parsed before
     * comparing or adding; a missing key leaves them null.
     */
    public class data{

        @SerializedName("skuId")
        private String skuId;
        @SerializedName("invNum")
        private String invNum;
        @SerializedName("skuIs")
        private String skuIs;

        @SerializedName("cartonSize")
        private String cartonSize;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getInvNum() {
            return invNum;
        }

        public void setInvNum(String invNum) {
            this.invNum = invNum;
        }

        public String getCartonSize() {
            return cartonSize;
        }

        public void setCartonSize(String cartonSize) {
            this.cartonSize = cartonSize;
        }

        public String getSkuIs() {
            return skuIs;
        }

        public void setSkuIs(String skuIs) {
            this.skuIs = skuIs;
        }

        /**
         * Declared among the methods yet mapped like the other fields; convertBoxNum and
         * cartonSize are separate keys, and nothing here derives one from the other.
         */
        @SerializedName( "convertBoxNum")
        private String convertBoxNum;

        public String getConvertBoxNum() {
            return convertBoxNum;
        }

        public void setConvertBoxNum(String convertBoxNum) {
            this.convertBoxNum = convertBoxNum;
        }

        @SerializedName("cartonUnit")
        private String cartonUnit;
        @SerializedName("standard")
        private String standard;
        @SerializedName("totalNum")
        private String totalNum;

        /**
         * cartonUnit and standard are the only getters in data that turn null into "", so the
         * other six may still return null.
         */
        public String getCartonUnit() {
            return cartonUnit == null ? "" : cartonUnit;
        }

        public void setCartonUnit(String cartonUnit) {
            this.cartonUnit = cartonUnit;
        }

        public String getStandard() {
            return standard == null ? "" : standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }
    }
}
