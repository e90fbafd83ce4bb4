/*
 * Declares the request for an SKU's position details, keyed by search criteria.
 */
package com.cyvovan.warehouse.Warehouse.SearchGoodsDetailPresenter;

import com.cyvovan.warehouse.modelToService.SearchGoodsModelTS;

/**
 * 1、拟要完成的工作为：请求
 * 2、获取SKU位置详情
 */
public interface ISearchGoodsDetailPresenter
{
    void getSkuPositionDetail(String url, SearchGoodsModelTS searchGoodsModelTS);
}
