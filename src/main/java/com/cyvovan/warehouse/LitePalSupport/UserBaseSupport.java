/*
 * One user's login record stored as a LitePal row, with plain string fields that LitePal maps to
 * columns and fills when rows are read back. OkHttpClientHelper reads the last row's wmsToken for
 * every request.
 */
package com.cyvovan.warehouse.LitePalSupport;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for the logged-in user: saved by LoginActivity after login, read back as the last
 * row by the screens, and updated with the new warehouse and token on a warehouse change.
 */
public class UserBaseSupport extends LitePalSupport {

    private String userId;
    private String userName;
    private String userPhone;
    private String workNo;
    private String userPwd;
    /**
     * OkHttpClientHelper's interceptor sends this as the "token" header whenever it is non-null.
     * Saving a new value changes the header on the next request without rebuilding the client.
     */
    private String wmsToken;
    private String areaCode;
    private String areaName;
    private String roleList;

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

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getWmsToken() {
        return wmsToken;
    }

    public void setWmsToken(String wmsToken) {
        this.wmsToken = wmsToken;
    }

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

    public String getRoleList() {
        return roleList;
    }

    public void setRoleList(String roleList) {
        this.roleList = roleList;
    }

}
