/*
 * Declares two methods: one hands the implementer an AcrossWarehouseCustomerModel, the other a
 * plain AppBaseResponseModel for completion.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AcrossWarehouseCustomerModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface IAcrossWarehouseCustomer {

    void getAcrossWarehouseCustomerData(AcrossWarehouseCustomerModel data);

    void completeAcrossWarehouseCustomerData(AppBaseResponseModel data);
}
