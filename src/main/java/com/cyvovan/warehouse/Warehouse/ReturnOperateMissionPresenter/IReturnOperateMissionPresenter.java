/*
 * Declares the request that loads return operation missions matching given criteria.
 */
package com.cyvovan.warehouse.Warehouse.ReturnOperateMissionPresenter;

import com.cyvovan.warehouse.modelToService.ReturnOperateMissionModelTS;

/**
 * 获取退货任务列表
 */
public interface IReturnOperateMissionPresenter
{
    void getReturnOperateMissionList(String url, ReturnOperateMissionModelTS returnOperateMissionModelTS);
}
