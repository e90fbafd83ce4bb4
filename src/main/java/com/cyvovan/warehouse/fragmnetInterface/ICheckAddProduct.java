/*
 * Declares one method, addCheckProduct, which takes an AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface ICheckAddProduct {

    void addCheckProduct(AppBaseResponseModel data);
}
