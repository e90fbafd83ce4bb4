/*
 * Callback contract for receiving one SKU: its data model, plus submit, save and temperature
 * results.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveSkuDetailModel;

/**
 * Three of the four callbacks take AppBaseResponseModel; only getReceiveSkuDetail receives a typed
 * model.
 */
public interface IReceiveSkuDetail {
    // 收货sku提交结果
    void submitReceiveSkuDetail(AppBaseResponseModel appBaseResponseModel);

    // 获取收货sku数据
    void getReceiveSkuDetail(ReceiveSkuDetailModel obj);

    // 获取保存收货sku数据的标识
    void saveReceiveSkuDetail(AppBaseResponseModel obj);

    // 获取设置温度是否成功的标识
    void saveTemperature(AppBaseResponseModel obj);
}
