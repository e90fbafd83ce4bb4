/*
 * Declares the two pick-packing requests a view can trigger; each sends the given request model to
 * the service found at url.
 */
package com.cyvovan.warehouse.Warehouse.PickPackingGoodsPresenter;

import com.cyvovan.warehouse.modelToService.PickPackingGoodsCompleteModelTS;
import com.cyvovan.warehouse.modelToService.PickPackingGoodsModelTs;

import retrofit2.http.Body;

public interface IPickPackingGoodsPresenter {
    void getPickPackingGoodsData(String url, @Body PickPackingGoodsModelTs re);
    void completePickPackingGoods(String url, @Body PickPackingGoodsCompleteModelTS re);
}
