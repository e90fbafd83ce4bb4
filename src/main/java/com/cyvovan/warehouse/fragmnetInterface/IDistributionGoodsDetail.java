/*
 * Declares three methods: the detail and the scan each carry their own model type, and submit
 * passes a plain AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DistributionGoodsDetailModel;
import com.cyvovan.warehouse.model.DistributionGoodsDetailScanModel;

public interface IDistributionGoodsDetail {

    void getDistributionGoodsDetail(DistributionGoodsDetailModel data);

    void submitDistributionGoods(AppBaseResponseModel data);

    void scanDistributionGoods(DistributionGoodsDetailScanModel data);
}
