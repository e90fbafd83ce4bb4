/*
 * Gson target for a response whose data is a list of waves, each with an id, a name and a store
 * count. The id and name getters turn null into "", and the count getter formats its value for
 * display.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AcrossWarehouseMissionModel {

    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts as an empty list, so when the data key is missing getData() returns an empty list
     * rather than null; an explicit JSON null still replaces it with null.
     */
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

    public List<AcrossWarehouseMissionModel.data> getData() {
        return data;
    }

    public void setData(List<AcrossWarehouseMissionModel.data> data) {
        this.data = data;
    }

    public class data {

        @SerializedName("waveId")
        private String waveId;
        @SerializedName("waveName")
        private String waveName;
        /**
         * Stored as the raw count string; only the getter appends the suffix.
         */
        @SerializedName("saleCustomerNum")
        private String saleCustomerNum;

        public String getWaveId() {
            return waveId == null ? "" : waveId;
        }

        public void setWaveId(String waveId) {
            this.waveId = waveId;
        }

        public String getWaveName() {
            return waveName == null ? "" : waveName;
        }

        public void setWaveName(String waveName) {
            this.waveName = waveName;
        }

        /**
         * Adds the store suffix for display, e.g. "3" gives "3家门店". A missing value reads as "".
         * Passing this result back to the setter would add the suffix twice.
         */
        public String getSaleCustomerNum() {
            return saleCustomerNum == null ? "" : saleCustomerNum + "家门店";
        }

        public void setSaleCustomerNum(String saleCustomerNum) {
            this.saleCustomerNum = saleCustomerNum;
        }
    }
}
