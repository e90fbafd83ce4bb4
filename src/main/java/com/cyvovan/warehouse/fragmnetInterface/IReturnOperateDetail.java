/*
 * Callback contract for a return operation: its detail list model, and a completion result as
 * AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnOperateDetailModel;

public interface IReturnOperateDetail {
    void completeReturnOperateDetail(AppBaseResponseModel model);

    void getReturnOperateDetailList(ReturnOperateDetailModel model);
}
