/*
 * Carries the login reply parsed by Gson: a message, a success flag, and a nested result object
 * with the user's id, name, phone, work number, password, wmsToken and role names. The nesting has
 * three levels: LoginInfoModel holds one result, and result holds a list of roleList entries. Both
 * nested types are inner classes declared inside the type that holds them.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 登录结果
public class LoginInfoModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Stays null when the JSON has no result key, so getResult can return null and user fields
     * should be read only after a null check.
     */
    @SerializedName("result")
    private result result;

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

    public result getResult() {
        return result;
    }

    public void setResult(result result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so an instance made by hand needs an outer LoginInfoModel,
     * as in outer.new result(). Gson fills it from the result object in the reply.
     */
    public class result {
        @SerializedName("userId")
        private String userId;
        @SerializedName("userName")
        private String userName;
        @SerializedName("userPhone")
        private String userPhone;
        @SerializedName("workNo")
        private String workNo;
        @SerializedName("userPwd")
        private String userPwd;
        @SerializedName("wmsToken")
        private String wmsToken;
        /**
         * The field and its element type are both named roleList. Inside the generic brackets the
         * name resolves to the nested type, and the field holds one entry per element of the JSON
         * roleList array.
         */
        @SerializedName("roleList")
        private List<roleList> roleList = new ArrayList<>();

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

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getWorkNo() {
            return workNo;
        }

        public void setWorkNo(String workNo) {
            this.workNo = workNo;
        }

        public String getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(String userPwd) {
            this.userPwd = userPwd;
        }

        public String getWmsToken() {
            return wmsToken;
        }

        public void setWmsToken(String wmsToken) {
            this.wmsToken = wmsToken;
        }

        public List<roleList> getRoleList() {
            return roleList;
        }

        public void setRoleList(List<roleList> roleList) {
            this.roleList = roleList;
        }

        /**
         * Wraps a single roleName string. A user with two roles yields a list of two of these, in
         * the order the array gives them.
         */
        public class roleList {
            @SerializedName("roleName")
            private String roleName;

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }
    }
}
