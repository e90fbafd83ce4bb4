/*
 * Retrofit interface for stock warning settings, with all three POSTs sharing the
 * WarnSettingModelTS request type. They list customers, load SKUs by customer, and save a warning
 * safe number, and saving returns only the base response.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerInfoModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;
import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IWarnSettingService {
    @POST("scan/sku/chooseCustomer")
    Observable<WarnSettingCustomerListModel> chooseCustomer(@Body WarnSettingModelTS info);

    @POST("bas/sku/saveWarningSafeNum")
    Observable<AppBaseResponseModel> saveWarningSafeNum(@Body WarnSettingModelTS info);

    @POST("scan/skuByCustomer")
    Observable<WarnSettingCustomerInfoModel> skuByCustomer(@Body WarnSettingModelTS info);
}
