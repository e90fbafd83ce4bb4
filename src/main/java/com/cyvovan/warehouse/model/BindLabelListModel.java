/*
 * Maps the reply that lists electronic labels: a message, a success flag and rows pairing a shopId
 * with a location value.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 电子标签列表
public class BindLabelListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Empty by default, so a reply without a data key leaves no rows.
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

    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * Both values are read as text from keys of the same name, so a numeric shopId such as 3
     * arrives as "3".
     */
    public class data {
        @SerializedName("shopId")
        private String shopId;
        // 电子标签号
        @SerializedName("location")
        private String location;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
