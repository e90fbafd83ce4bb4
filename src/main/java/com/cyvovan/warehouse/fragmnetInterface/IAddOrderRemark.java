/*
 * Declares six methods. Four of them pass only an AppBaseResponseModel, so the method called, not
 * the argument type, shows which step the data belongs to. Image addition carries its own
 * AddOrderRemarkImageModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AddOrderRemarkImageModel;
import com.cyvovan.warehouse.model.AddReceiveRemarkGoodsDetailModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface IAddOrderRemark {
    void getReceiveGoodsDetail(AddReceiveRemarkGoodsDetailModel data);

    void addReceiveGoodNote(AppBaseResponseModel data);

    void addReceiveGoodImageToQiNiu(AppBaseResponseModel data);

    void addReceiveGoodImage(AddOrderRemarkImageModel data);

    void deleteReceiveGoodImage(AppBaseResponseModel data);

    void addPushGoodNote(AppBaseResponseModel data);
}
