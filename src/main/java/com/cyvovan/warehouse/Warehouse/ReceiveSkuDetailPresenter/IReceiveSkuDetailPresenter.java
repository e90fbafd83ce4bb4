/*
 * Operations on one received item: load its detail, save it, submit it, and save a temperature.
 * Save and submit share a request model type, while loading uses a separate info model.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveSkuDetailPresenter;

import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSkuDetailInfoModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSkuDetailModelTS;

public interface IReceiveSkuDetailPresenter {
    void getReceiveSkuDetail(String url, ReceiveSkuDetailInfoModelTS receiveSkuDetailModelTS);
    void saveReceiveSkuDetail(String url, ReceiveSkuDetailModelTS receiveSkuDetailModelTS);
    void submitReceiveSkuDetail(String url, ReceiveSkuDetailModelTS receiveSkuDetailModelTS);
    //保存温度
    void saveTemperature(String url, ReceiveSaveTemperatureModelTS receiveSkuDetailModelTS);
}
