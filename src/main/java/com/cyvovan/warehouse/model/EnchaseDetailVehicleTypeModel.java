/*
 * Parses a vehicle type list: each element of the data array becomes an inner data object with a
 * vehicleType code and a vehicleTypeName label, alongside the usual message and success flag.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 车型列表
public class EnchaseDetailVehicleTypeModel {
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

    /**
     * The code and the label are separate strings, so a list can show vehicleTypeName while
     * keeping vehicleType; nothing here checks that the pair matches.
     */
    public class data {
        @SerializedName("vehicleType")
        private String vehicleType;
        @SerializedName("vehicleTypeName")
        private String vehicleTypeName;

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }
    }
}
