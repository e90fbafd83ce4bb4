/*
 * Declares the single request that loads the distribution goods list, posting a
 * DistributionGoodsModelTS to the given url.
 */
package com.cyvovan.warehouse.Warehouse.DistributionGoodsPresenter;

import com.cyvovan.warehouse.modelToService.DistributionGoodsModelTS;

import retrofit2.http.Body;

public interface IDistributionGoodsPresenter {
    // 获取配送商品列表
    void  getDistributionGoods(String url,@Body DistributionGoodsModelTS distributionGoodsModelTS);
}
