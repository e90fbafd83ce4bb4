package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.SearchGoodsDetailModel;

// 搜索商品详情接口
public interface ISearchGoodsDetail {
    // 获取搜索商品是详情数据
    void getSkuPositionDetail(SearchGoodsDetailModel model);
}
