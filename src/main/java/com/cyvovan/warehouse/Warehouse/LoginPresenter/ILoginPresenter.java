/*
 * Login-stage server requests, each sent to a caller-given base URL with one shared login payload.
 */
package com.cyvovan.warehouse.Warehouse.LoginPresenter;

import com.cyvovan.warehouse.modelToService.LoginModeTS;

public interface ILoginPresenter {

    void getLoginInfo(String baseUrl, LoginModeTS loginModeTS);

    void getWarehouseList(String baseUrl, LoginModeTS loginModeTS);
}
