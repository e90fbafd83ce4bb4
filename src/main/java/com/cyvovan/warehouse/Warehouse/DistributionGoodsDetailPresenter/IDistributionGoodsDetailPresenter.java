/*
 * Declares the three requests a distribution-goods detail screen can start; each takes the service
 * base url and one DistributionGoodsDetailModelTS as the request body.
 */
package com.cyvovan.warehouse.Warehouse.DistributionGoodsDetailPresenter;

import com.cyvovan.warehouse.modelToService.DistributionGoodsDetailModelTS;

import retrofit2.http.Body;

public interface IDistributionGoodsDetailPresenter {
    // 获取配送商品详情
    void  getDistributionGoodsDetail(String url,@Body DistributionGoodsDetailModelTS distributionGoodsDetailModelTS);
    // 扫描配送商品
    void  scanDistributionGoods(String url,@Body DistributionGoodsDetailModelTS distributionGoodsDetailModelTS);
    //提交配送商品
    void  submitDistributionGoods(String url,@Body DistributionGoodsDetailModelTS distributionGoodsDetailModelTS);
}
