/*
 * Declares five methods, and every one except save carries its own model type. The check method
 * shares GroundSkuDetailCheckModel with IGroundDetail, and save passes only an
 * AppBaseResponseModel, so implementers of both interfaces can handle the check model in the same
 * way.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuAddListModel;
import com.cyvovan.warehouse.model.BatchGroundDetailSkuListModel;
import com.cyvovan.warehouse.model.BatchLocationTypeModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;

public interface IBatchGroundSkuDetail {

    void getBatchGroundSkuDetailClickData(BatchGroundDetailSkuListModel data);

    void getBatchGroundSkuDetailAddData(BatchGroundDetailSkuAddListModel data);

    void checkBatchGroundSkuDetailData(GroundSkuDetailCheckModel data);

    void saveBatchGroundSkuDetailData(AppBaseResponseModel data);

    void getLocationType(BatchLocationTypeModel data);
}
