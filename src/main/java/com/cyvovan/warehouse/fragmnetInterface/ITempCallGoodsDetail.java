/*
 * Callback contract for one temporary transfer's detail: the detail model, and completion as
 * AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TempCallGoodsDetailModel;

/**
 * 临时调货详情
 */
public interface ITempCallGoodsDetail {
    void getTempCallGoodsDetailData(TempCallGoodsDetailModel model);

    void completeTempCallGoodsDetailData(AppBaseResponseModel model);
}
