/*
 * Callback contract for return shelving: the detail list and its SKU list share
 * ReturnDetailListModel, and saving reports through AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnDetailListModel;

public interface IReturnDetail {
    // 获取退货详情
    void getReturnDetailList(ReturnDetailListModel model);

    // 获取退货上架sku的数据
    void getReturnDetailSkuList(ReturnDetailListModel model);

    // 保存退货上架
    void saveReturnDetailList(AppBaseResponseModel model);
}
