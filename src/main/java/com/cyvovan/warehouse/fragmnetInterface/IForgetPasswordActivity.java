/*
 * Declares one method, getSendEmsRequest, which takes a LoginSendSmsModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.LoginSendSmsModel;

public interface IForgetPasswordActivity {

    void getSendEmsRequest(LoginSendSmsModel data);
}
