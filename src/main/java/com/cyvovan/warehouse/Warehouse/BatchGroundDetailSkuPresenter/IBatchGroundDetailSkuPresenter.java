/*
 * Contract for batch ground SKU detail: add data, click data, location types, save and check, each
 * posted to a caller-supplied url. Add and click take the same request type, and so do save and
 * check, so the method chosen decides the endpoint rather than the body.
 */
package com.cyvovan.warehouse.Warehouse.BatchGroundDetailSkuPresenter;

import com.cyvovan.warehouse.modelToService.BatchGroundDetailSkuModelTS;
import com.cyvovan.warehouse.modelToService.BatchGroundSkuDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.BatchLocationTypeModelTS;

public interface IBatchGroundDetailSkuPresenter {

    void getBatchGroundSkuDetailAddData(String url, BatchGroundDetailSkuModelTS batchGroundDetailSkuModelTS);

    void getBatchGroundSkuDetailClickData(String url, BatchGroundDetailSkuModelTS batchGroundDetailSkuModelTS);

    void getLocationType(String url, BatchLocationTypeModelTS batchLocationTypeModelTS);

    void saveBatchGroundSkuDetailData(String url, BatchGroundSkuDetailSaveModelTS batchGroundSkuDetailSaveModelTS);

    void checkBatchGroundSkuDetailData(String url, BatchGroundSkuDetailSaveModelTS batchGroundSkuDetailSaveModelTS);

}
