package com.cyvovan.warehouse.modelToService;

/**
 * Login body. The warehouse list request sets only userPhone.
 */
public class LoginModeTS {
    /**
     * 手机号
     */
    private String userPhone;
    /**
     * 密码
     */
    private String userPwd;
    /**
     * 仓库编码
     */
    private String areaCode;

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
