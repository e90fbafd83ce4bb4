/*
 * Declares two server lookups for goods: SKU detail by search criteria and SKU print detail.
 */
package com.cyvovan.warehouse.Warehouse.SearchGoodsPresenter;

import com.cyvovan.warehouse.modelToService.PrintSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.SearchGoodsModelTS;

/**
 * 1、获取网络数据
 */
public interface ISearchGoodsPresenter
{
    void getSkuDetail(String url, SearchGoodsModelTS searchGoodsModelTS);

    void getSkuPrintDetail(String url, PrintSkuDetailModelTS printSkuDetailModelTS);
}
