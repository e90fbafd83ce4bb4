/*
 * Carries the reply for one product's per-location detail rows. Gson fills msg and success, and
 * turns each element of the data array into a data entry holding location, invNum and
 * locationPropertyFormat text. Callers check isSuccess, then read the rows from getData.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 商品库位明细
public class SearchGoodsDetailModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private List<data> data = new ArrayList<>();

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

    public class data {
        @SerializedName("location")
        private String location;
        /**
         * invNum is held as a String, so any sum or comparison needs an explicit parse first. A
         * JSON number such as 12 arrives as the text "12".
         */
        @SerializedName("invNum")
        private String invNum;
        @SerializedName("locationPropertyFormat")
        private String locationPropertyFormat;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getInvNum() {
            return invNum;
        }

        public void setInvNum(String invNum) {
            this.invNum = invNum;
        }

        public String getLocationPropertyFormat() {
            return locationPropertyFormat;
        }

        public void setLocationPropertyFormat(String locationPropertyFormat) {
            this.locationPropertyFormat = locationPropertyFormat;
        }
    }
}
