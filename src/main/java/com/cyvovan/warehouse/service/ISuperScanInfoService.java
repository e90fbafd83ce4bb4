/*
 * Declares one Retrofit POST that submits a scan log; despite the method name, the reply is only
 * the shared base response.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ISuperScanInfoService {
    /**
     * 提交扫描日志
     */
    @POST("logScan/asnyScanLog")
    Observable<AppBaseResponseModel> getScanInfoData(@Body SuperScanInfoModelTS body);
}
