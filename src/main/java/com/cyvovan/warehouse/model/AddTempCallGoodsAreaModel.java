/*
 * Maps the reply that lists storage areas for a temporary material call: a message, a success flag
 * and rows with an area code, an area name and a usable quantity. The JSON key data is bound to
 * the field areaLists.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 临时叫料仓位列表
public class AddTempCallGoodsAreaModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Empty by default, so a reply with no data gives an empty list rather than null.
     */
    @SerializedName("data")
    private List<areaList> areaLists = new ArrayList<>();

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

    public List<areaList> getAreaLists() {
        return areaLists;
    }

    public void setAreaLists(List<areaList> areaLists) {
        this.areaLists = areaLists;
    }

    public class areaList {
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("areaName")
        private String areaName;
        // 可用数量
        @SerializedName("usableNum")
        private String usableNum;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Returns the usable quantity as text: a JSON number 30 is kept as "30", so parse it
         * before doing arithmetic.
         */
        public String getUsableNum() {
            return usableNum;
        }

        public void setUsableNum(String usableNum) {
            this.usableNum = usableNum;
        }
    }
}
