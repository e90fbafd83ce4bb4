/*
 * Declares the three batch receive operations; each takes the base url used to build the service
 * plus a request body, and returns nothing because results come back through the view.
 */
package com.cyvovan.warehouse.Warehouse.BatchReceiveDetailPresenter;

import com.cyvovan.warehouse.modelToService.BatchReceiveSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveGoodDetailModelTS;

public interface IBatchReceiveDetailPresenter {
    /**
     * 获取入库单详细数据
     * @param url
     * @param receiveGoodDetailModelTS
     */
    void getBatchReceiveDetail(String url, ReceiveGoodDetailModelTS receiveGoodDetailModelTS);
    /**
     * 添加入库单备注信息
     */
    void addReceiveGoodNote(String url, ReceiveGoodDetailModelTS receiveGoodDetailModelTS);
    /**
     * 批量提交入库数据
     * @param url
     * @param receiveSkuDetailModelTS
     */
    void submitReceiveSkuDetail(String url, BatchReceiveSkuDetailModelTS receiveSkuDetailModelTS);
}
