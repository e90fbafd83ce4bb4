/*
 * Callback contract for temporary goods transfer: list data in its own model, and completion as
 * AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TempCallGoodsListModel;

/**
 * 临时调货
 */
public interface ITempCallGoods {
    void getTempCallGoodsData(TempCallGoodsListModel model);

    void completeTempCallGoodsData(AppBaseResponseModel model);
}
