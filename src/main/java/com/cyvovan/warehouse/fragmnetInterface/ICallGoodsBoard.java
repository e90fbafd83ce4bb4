/*
 * Declares three methods, each taking one model named dataModel: a line list as
 * OffLineLineListModel, a detail as CallGoodsBoardDetailModel, and a plain AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CallGoodsBoardDetailModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;

public interface ICallGoodsBoard {

    void getLineListData(OffLineLineListModel dataModel);

    void getCallGoodsDetail(CallGoodsBoardDetailModel dataModel);

    void getCallGoodsFromService(AppBaseResponseModel dataModel);
}
