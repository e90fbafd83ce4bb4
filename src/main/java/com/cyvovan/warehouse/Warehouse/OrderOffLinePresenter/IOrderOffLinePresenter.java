/*
 * Contract through which a view asks for the order off-line list, passing the endpoint base url
 * and the request body model.
 */
package com.cyvovan.warehouse.Warehouse.OrderOffLinePresenter;

import com.cyvovan.warehouse.modelToService.OrderOffLineModelTS;

public interface IOrderOffLinePresenter
{
    /*--------------------------------------------------------------------------------------
     * @MethodName  orderOffLineData
     * @Input       String,OrderOffLineModelTS
     * @Output      
     * @Description Fragment请求订单下架数据*/
    void orderOffLineData(String url, OrderOffLineModelTS requestModel);
}
