/*
 * Declares three methods: completion passes a plain AppBaseResponseModel, while each of the two
 * add methods carries a distinct model type.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AddTempCallGoodsAreaModel;
import com.cyvovan.warehouse.model.AddTempCallGoodsModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface IAddTempCallGoods {

    void completeTempCallGoods(AppBaseResponseModel data);

    void addTempCallGoods(AddTempCallGoodsModel data);

    void addTempCallAreaGoods(AddTempCallGoodsAreaModel data);
}
