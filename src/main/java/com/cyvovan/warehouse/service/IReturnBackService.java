/*
 * Declares the Retrofit calls for return registration: listing carrier customers, looking up order
 * info, choosing a customer, scanning a tracking number or SKU against that customer, and
 * submitting the registration. Each method returns an RxJava Observable of its parsed response
 * model. chooseCustomer reuses the warning-settings request and response types.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnBackCustomerListModel;
import com.cyvovan.warehouse.model.ReturnBackDetailModel;
import com.cyvovan.warehouse.model.ReturnBackSkuModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;
import com.cyvovan.warehouse.modelToService.AddReturnBackDetailModelTS;
import com.cyvovan.warehouse.modelToService.AddReturnBackSubmitModelTS;
import com.cyvovan.warehouse.modelToService.ReturnBackSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path.
 * getReturnBackCustomerList posts with no body, and its path has no module prefix.
 */
public interface IReturnBackService {
    /**
     * 获取退货登记物流公司列表数据
     */
    @POST("getCustomerByAreaCode")
    Observable<ReturnBackCustomerListModel> getReturnBackCustomerList();


    /**
     *请求数据接口
     */
    @POST("returnRegistration/getOrderInfo")
    Observable<ReturnBackDetailModel> getReturnBackDetailData(@Body AddReturnBackDetailModelTS body);


    /**
     *请求数据接口
     */
    @POST("returnRegistration")
    Observable<AppBaseResponseModel> addReturnBackData(@Body AddReturnBackSubmitModelTS body);


    /**
     * 退货登记亲室客户列表页面
     */
    @POST("scan/sku/chooseCustomer")
    Observable<WarnSettingCustomerListModel> chooseCustomer(@Body WarnSettingModelTS body);



    /**
     * 退货登记中扫描物流单号
     */
    @POST("scan/skuOrErpByCustomer")
    Observable<ReturnBackSkuModel> getReturnBackSkuDetail(@Body ReturnBackSkuDetailModelTS body);
}
