/*
 * Callback contract for a receiving task: its detail model, plus three results delivered as
 * AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveGoodDetailModel;

/**
 * Matches IReceiveGoodDetail method for method, including every parameter type.
 */
public interface IHaiOuReceiveGoodDetail {
    // 获取某个收货任务号下的具体信息
    void getReceiveGoodDetail(ReceiveGoodDetailModel detailModel);

    // 获取收货保存商品详细信息是否成功的结果
    void receiveInfoSave(AppBaseResponseModel appBaseResponse);

    // 获取收货完成结果
    void saveTemperature(AppBaseResponseModel appBaseResponse);

    // 获取批次完成后会拿新的批次号重新刷新收货单明细
    void addReceiveGoodNote(AppBaseResponseModel appBaseResponse);
}
