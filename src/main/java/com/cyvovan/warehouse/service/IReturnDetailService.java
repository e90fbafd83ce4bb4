/*
 * Declares the Retrofit calls for cancelled put-away: looking up detail rows by a scanned pallet
 * or by a SKU, then committing them.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnDetailListModel;
import com.cyvovan.warehouse.modelToService.ReturnDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Both lookups take the same request type and return the same list model, so callers read the
 * result the same way for either scan. Commit reuses that request type.
 */
public interface IReturnDetailService {
    /**
     *扫描托盘获取数据接口
     */
    @POST("cancelPutaway/getDetailList")
    Observable<ReturnDetailListModel> getReturnDetail(@Body ReturnDetailModelTS body);

    /**
     *扫描sku获取数据接口
     */
    @POST("cancelPutaway/getDetailListBySku")
    Observable<ReturnDetailListModel> getReturnDetailSku(@Body ReturnDetailModelTS body);

    /**
     *保存数据接口
     */
    @POST("cancelPutaway/commit")
    Observable<AppBaseResponseModel> saveReturnDetail(@Body ReturnDetailModelTS body);
}
