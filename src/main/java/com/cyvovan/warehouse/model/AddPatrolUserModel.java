/*
 * Maps the reply that lists patrol inspectors: a message, a success flag and a list of users, each
 * with an id and a display name.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 巡检人列表
public class AddPatrolUserModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Starts empty, so a reply without data gives an empty list; a literal null in the JSON still
     * replaces it with null.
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
     * One user entry. userId is text, so a numeric id of 15 from the server is kept as "15" and
     * must be compared as a string.
     */
    public class data {
        @SerializedName("userId")
        private String userId;
        @SerializedName("userName")
        private String userName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
