/*
 * Callback contract for sorting SKUs without tasks: a list model, plus submit and lamp-close
 * results.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SortSkuListDataModel;

public interface ISortSkuList {
    // 获取货品没有任务的商品列表
    void getSortSkuList(SortSkuListDataModel sortSkuListDataModel);

    // 点击灯下的商品提交
    void submitSortSkuDetail(AppBaseResponseModel appBaseResponseModel);

    /**
     * Also receives a generic AppBaseResponseModel, like submitSortSkuDetail.
     */
    void closeSortSkuLampDetail(AppBaseResponseModel appBaseResponseModel);
}
