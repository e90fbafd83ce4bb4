/*
 * Contract for the order staging detail screen: load the detail, submit completion, query already
 * completed orders, fetch a SKU barcode image to print, and fetch the print template size. Each
 * call takes the endpoint base url plus a request model and returns nothing; results come back
 * through the view callback held by the implementation.
 */
package com.cyvovan.warehouse.Warehouse.OrderStagingDetailPresenter;

import com.cyvovan.warehouse.modelToService.OrderStagingDetailModelTS;
import com.cyvovan.warehouse.modelToService.OrderStagingPrintModelTS;
import com.cyvovan.warehouse.modelToService.TemplateSizeModelTS;

public interface IOrderStagingDetailPresenter
{
    /*--------------------------------------------------------------------------------------
     * @MethodName  orderStagingDetailData
     * @Input       String,OrderStagingDetailModelTS
     * @Output      
     * @Description Fragment请求订单分拣数据 */
    void orderStagingDetailData(String url, OrderStagingDetailModelTS requestModel);

    /*----------------------------------------------------------------------------
     * @MethodName completeStagingDetailData
     * @Input
     * @Output
     * @Description Fragment请求完成分拣*/
    void completeStagingDetailData(String url, OrderStagingDetailModelTS requestModel);

    /*----------------------------------------------------------------------------
    * @MethodName alreadyCompleteStagingDetailData
    * @Input
    * @Output
    * @Description Fragment请求已完成分拣订单数据*/
    void alreadyCompleteStagingDetailData(String url, OrderStagingDetailModelTS requestModel);

    /*----------------------------------------------------------------------------
     * @MethodName getSkuPrintImageDetail
     * @Input       requestModel--OrderStagingPrintModelTS
     * @Output
     * @Description 订单分拣详情中打印sku码条码*/
    void getSkuPrintImageDetail(String url, OrderStagingPrintModelTS requestModel);

    /*----------------------------------------------------------------------------
     * @MethodName getTemplateSizeDetail
     * @Input       requestModel--TemplateSizeModelTS
     * @Output
     * @Description 获取打印尺寸*/
    void getTemplateSizeDetail(String url, TemplateSizeModelTS requestModel);
}
