/*
 * Callback contract for goods search: the SKU detail list and the SKU print detail arrive in
 * separate models.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.model.SearchGoodsListModel;

public interface ISearchGoods {
    // 获取的商品详细信息
    void getSkuDetail(SearchGoodsListModel searchGoodsListModel);

    void getSkuPrintDetail(PrintSkuDetailModel printSkuDetailModel);
}
