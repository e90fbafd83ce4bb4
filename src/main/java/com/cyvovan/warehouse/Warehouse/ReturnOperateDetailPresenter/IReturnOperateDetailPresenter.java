/*
 * Declares two server calls for a return order: loading its details and submitting the completed
 * order.
 */
package com.cyvovan.warehouse.Warehouse.ReturnOperateDetailPresenter;

import com.cyvovan.warehouse.model.ReturnOperateDetailModel;
import com.cyvovan.warehouse.modelToService.ReturnOperateDetailModelTS;

/**
 * 1、获取退货订单详情数据
 * 2、完成退货订单
 */
public interface IReturnOperateDetailPresenter
{
    void getReturnDetailData(String url, ReturnOperateDetailModelTS returnOperateDetailModelTS);

    /**
     * Sends back the data part of a ReturnOperateDetailModel, so the detail model loaded earlier
     * supplies the completion payload.
     */
    void completeReturnDetailData(String url, ReturnOperateDetailModel.data reData);
}
