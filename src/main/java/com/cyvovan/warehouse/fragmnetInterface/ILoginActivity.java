/*
 * Callback contract with two methods: one receives login info, the other the warehouse list
 * offered at login.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.LoginInfoModel;
import com.cyvovan.warehouse.model.LoginWarehouseListModel;

public interface ILoginActivity {
    // 获取登录信息
    void getLoginInfo(LoginInfoModel loginInfoModel);

    // 获取库房列表
    void getWarehouseList(LoginWarehouseListModel model);
}
