package com.cyvovan.warehouse.Warehouse.CallGoodsPresenter;

import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;

/**
 * Declares submitting call-goods data, fetching one order's details, and fetching the line list;
 * the first two share the same request body type.
 */
public interface ICallGoodsBoardPresenter {
    /**
     * 向接口提交叫货数据
     */
    void getCallGoodsFromService(String url, PackageBoardSkuDetailModelTS packageBoardSkuDetailModelTS);

    /**
     * 从接口获取某个叫货单的明细
     */
    void getCallGoodsDetail(String url, PackageBoardSkuDetailModelTS packageBoardSkuDetailModelTS);

    /**
     * 从接口获取线路列表
     */
    void getOffLineLineListData(String url);
}
