/*
 * Callback contract for shop sorting: the detail in its own model, and the completion result as
 * AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SortShopDetailModel;

public interface ISortShopDetail {
    // 获取店铺分拣详情
    void getSortShopDetail(SortShopDetailModel sortShopDetailModel);

    // 获取分拣完成返回的结果
    void completeSortShopDetail(AppBaseResponseModel appBaseResponseModel);
}
