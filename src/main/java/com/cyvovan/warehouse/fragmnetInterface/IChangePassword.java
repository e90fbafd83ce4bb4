/*
 * Declares one method, changePassword, which takes an AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface IChangePassword {

    void changePassword(AppBaseResponseModel data);
}
