/*
 * Declares the three temporary goods-call requests a presenter offers; each takes the service base
 * url and a request model.
 */
package com.cyvovan.warehouse.Warehouse.AddTempCallGoodsPresenter;

import com.cyvovan.warehouse.modelToService.AddTempCallGoodsAreaModelTS;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsCompleteModelTS;
import com.cyvovan.warehouse.modelToService.AddTempCallGoodsModelTS;

public interface IAddTempCallGoodsPresenter {
    /**
     * No method returns a value; results arrive later through the view's callbacks.
     */
    void getAddTempCallGoods(String url , AddTempCallGoodsModelTS addTempCallGoodsModelTS);

    void getAddTempCallGoodsArea(String url , AddTempCallGoodsAreaModelTS addTempCallGoodsAreaModelTS);

    void completeAddTempCallGoods(String url , AddTempCallGoodsCompleteModelTS addTempCallGoodsCompleteModelTS);
}
