/*
 * Contract for loading an across-warehouse customer's data and submitting its completion, each
 * against a given server base URL with a request body.
 */
package com.cyvovan.warehouse.Warehouse.AcrossWarehouseCustomerPresenter;

import com.cyvovan.warehouse.modelToService.AcrossWarehouseCustomerCompleteModelTS;
import com.cyvovan.warehouse.modelToService.AcrossWarehouseCustomerModelTS;

import retrofit2.http.Body;

public interface IAcrossWarehouseCustomerPresenter {
    void getAcrossWarehouseCustomerData(String wmsUrl, @Body AcrossWarehouseCustomerModelTS acrossWarehouseCustomerModelTS);
    /**
     * The completion request takes its own body type, separate from the load request's.
     */
    void completeAcrossWarehouseCustomerData(String wmsUrl, @Body AcrossWarehouseCustomerCompleteModelTS acrossWarehouseCustomerCompleteModelTS);
}
