/*
 * Retrofit declarations for SKU-level batch putaway, plus a location lookup. The two list calls,
 * for waiting SKUs and current SKUs, share one body type. The submitCheck and submit calls share
 * another body type, so a caller can send the same object to either endpoint.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuAddListModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuListModel;
import com.cyvovan.warehouse.model.BatchLocationTypeModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.modelToService.BatchGroundDetailSkuModelTS;
import com.cyvovan.warehouse.modelToService.BatchGroundSkuDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.BatchLocationTypeModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IBatchGroundDetailSkuService {
    @POST("batchPutaway/getWaitSkuList")
    Observable<BatchGroundDetailSkuAddListModel> getBatchGroundSkuDetailAddData(@Body BatchGroundDetailSkuModelTS body);

    @POST("batchPutaway/getCurrentSkuList")
    Observable<BatchGroundDetailSkuListModel> getBatchGroundSkuDetailClickData(@Body BatchGroundDetailSkuModelTS body);

    @POST("batchPutaway/submit")
    Observable<AppBaseResponseModel> saveBatchGroundSkuDetailData(@Body BatchGroundSkuDetailSaveModelTS body);

    @POST("batchPutaway/submitCheck")
    Observable<GroundSkuDetailCheckModel> checkBatchGroundSkuDetailData(@Body BatchGroundSkuDetailSaveModelTS body);

    /**
     * This call uses the scan/ path instead of batchPutaway/ and returns location info for the
     * given body.
     */
    @POST("scan/locationInfo")
    Observable<BatchLocationTypeModel> getLocationType(@Body BatchLocationTypeModelTS body);
}
