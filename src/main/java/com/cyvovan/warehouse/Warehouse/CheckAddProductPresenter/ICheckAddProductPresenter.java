/*
 * Contract for posting a CheckAddProductModelTS body to the endpoint chosen by middleUrl.
 */
package com.cyvovan.warehouse.Warehouse.CheckAddProductPresenter;

import com.cyvovan.warehouse.modelToService.CheckAddProductModelTS;

public interface ICheckAddProductPresenter {
    public void addCheckProduct(String middleUrl, CheckAddProductModelTS checkAddProductModelTS);
}
