/*
 * Declares three methods: the detail method carries a BatchReceiveDetailModel, while submit and
 * note both pass a plain AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BatchReceiveDetailModel;

public interface IBatchReceiveDetail {

    void getBatchReceiveDetailData(BatchReceiveDetailModel data);

    void submitReceiveSkuDetail(AppBaseResponseModel data);

    void addReceiveGoodNote(AppBaseResponseModel data);
}
