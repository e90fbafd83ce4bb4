/*
 * Contract through which a view asks for the order staging list; the request reuses the off-line
 * request model along with the endpoint base url.
 */
package com.cyvovan.warehouse.Warehouse.OrderStagingPresenter;

import com.cyvovan.warehouse.modelToService.OrderOffLineModelTS;

public interface IOrderStagingPresenter
{
    /*--------------------------------------------------------------------------------------
     * @MethodName  orderStagingData
     * @Input       String,OrderOffLineModelTS
     * @Output      
     * @Description Fragment请求订单分拣数据 */
    void orderStagingData(String url, OrderOffLineModelTS requestModel);

}
