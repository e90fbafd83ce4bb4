/*
 * Declares four methods: the detail carries a GroundDetailDataModel, the completion check a
 * GroundSkuDetailCheckModel, and open and complete each pass a plain AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.GroundDetailDataModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;

public interface IGroundDetail {
    void getGroundDetail(GroundDetailDataModel data);

    void openGroundDetail(AppBaseResponseModel data);

    void completeGroundDetail(AppBaseResponseModel data);

    void checkCompleteGroundDetail(GroundSkuDetailCheckModel data);
}
