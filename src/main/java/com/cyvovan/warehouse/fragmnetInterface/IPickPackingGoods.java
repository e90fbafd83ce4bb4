/*
 * Callback contract for packing goods: the goods data arrives in its own model, the completion
 * submit result as AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickPackingGoodsModel;

public interface IPickPackingGoods {
    // 获取打包商品信息
    void getPickPackingGoods(PickPackingGoodsModel obj);

    // 获取拣选完成后提交返回的结果
    void completePickPackingGoods(AppBaseResponseModel appBaseResponseModel);
}
