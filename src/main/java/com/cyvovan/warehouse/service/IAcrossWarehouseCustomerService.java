/*
 * Retrofit declarations for two POST calls that share one method name: one fetches customer SKU
 * detail, and the other posts a completion and gets back the base response model.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AcrossWarehouseCustomerModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AcrossWarehouseCustomerCompleteModelTS;
import com.cyvovan.warehouse.modelToService.AcrossWarehouseCustomerModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IAcrossWarehouseCustomerService {
    @POST("crossPicking/getCrossCustomerSkuDetail")
    Observable<AcrossWarehouseCustomerModel> getAcrossWarehouseCustomerData(@Body AcrossWarehouseCustomerModelTS body);

    /**
     * Overloads the method above, and Java chooses between the two by the static type of the body,
     * so the request object's type decides which endpoint is hit.
     */
    @POST("crossPicking/complete")
    Observable<AppBaseResponseModel> getAcrossWarehouseCustomerData(@Body AcrossWarehouseCustomerCompleteModelTS body);
}
