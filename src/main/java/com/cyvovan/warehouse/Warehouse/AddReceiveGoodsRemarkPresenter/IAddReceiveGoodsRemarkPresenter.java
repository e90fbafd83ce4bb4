/*
 * Declares the remark screen's server actions for received and pushed goods, each taking a base
 * URL and a request model; the implementation delivers results through a view callback rather than
 * as return values.
 */
package com.cyvovan.warehouse.Warehouse.AddReceiveGoodsRemarkPresenter;

import com.cyvovan.warehouse.modelToService.AddPushOrderRemarkModelTS;
import com.cyvovan.warehouse.modelToService.AddReceiveGoodsRemarkModelTS;

public interface IAddReceiveGoodsRemarkPresenter {
    void addReceiveGoodNote(String url, AddReceiveGoodsRemarkModelTS model);
    void addPushGoodNote(String url, AddPushOrderRemarkModelTS model);
    void addReceiveGoodImageToQiNiu(String url, AddReceiveGoodsRemarkModelTS model);
    void addReceiveGoodImage(String url, AddReceiveGoodsRemarkModelTS model);
    void deleteReceiveGoodImage(String url, AddReceiveGoodsRemarkModelTS model);
    void getReceiveGoodsDetail(String url, AddReceiveGoodsRemarkModelTS model);
}
