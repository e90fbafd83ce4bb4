/*
 * Both values come only from the constructor; there is no setter, so changing one needs a new
 * instance.
 */
package com.cyvovan.warehouse.modelToService;

/**
 * 修改密码：用户id与新密码
 */
public class ChangePasswordModelTS {
    /**
     * 用户id
     */
    private String userId;
    /**
     * 新密码
     */
    private String userPwd;

    public ChangePasswordModelTS(String userId, String userPwd) {
        this.userId = userId;
        this.userPwd = userPwd;
    }

}
