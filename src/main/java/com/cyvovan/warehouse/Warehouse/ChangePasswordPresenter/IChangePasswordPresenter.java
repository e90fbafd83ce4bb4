/*
 * Contract for sending a change-password body to the endpoint chosen by middleUrl.
 */
package com.cyvovan.warehouse.Warehouse.ChangePasswordPresenter;

import com.cyvovan.warehouse.modelToService.ChangePasswordModelTS;

public interface IChangePasswordPresenter {
    public void changePassword(String middleUrl, ChangePasswordModelTS changePasswordModelTS);
}
