/*
 * Holds the reply listing shops for a sorting task. Gson fills msg and success, and each element
 * of the data array becomes a data entry with a shopId and an integer pickingIs flag.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 分拣任务门店列表
public class SortMissionListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * The JSON key data maps to dataList. It starts empty, so a reply without that key yields an
     * empty list.
     */
    @SerializedName("data")
    private List<data> dataList = new ArrayList<>();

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

    public List<data> getDataList() {
        return dataList;
    }

    public void setDataList(List<data> dataList) {
        this.dataList = dataList;
    }

    public class data {
        @SerializedName("shopId")
        private String shopId;
        /**
         * As a primitive int, pickingIs stays 0 when the key is missing or null. A fractional or
         * non-numeric JSON value makes Gson fail the whole parse.
         */
        @SerializedName("pickingIs")
        private int pickingIs;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getPickingIs() {
            return pickingIs;
        }

        public void setPickingIs(int pickingIs) {
            this.pickingIs = pickingIs;
        }
    }
}
