package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.ProductLineReceiveDetailModel;
import com.cyvovan.warehouse.model.ProductLineReceiveModel;

// 产线收货接口
public interface IProductLineReceive {
    // 获取产线收货列表
    void getLineListData(OffLineLineListModel model);

    // 获取具体的产线收货单明细
    void getProductLineReceive(ProductLineReceiveModel model);

    // 获取具体的产线收货单详情
    void getProductLineReceiveDetail(ProductLineReceiveDetailModel model);
    // 扫描商品信息返回结果
    void checkProductLineReceiveDetailScan(AppBaseResponseModel appBaseResponse);
    // 完成产线收货接口
    void completeProductLineReceive(AppBaseResponseModel appBaseResponse);
}
