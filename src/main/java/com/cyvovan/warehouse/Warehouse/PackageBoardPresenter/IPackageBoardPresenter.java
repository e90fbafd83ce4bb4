/*
 * Contract for the package board screen: one call loads the package list, the other loads SKU
 * detail data. Both take the endpoint base url and a request model and return nothing, with
 * results going to the view.
 */
package com.cyvovan.warehouse.Warehouse.PackageBoardPresenter;

import com.cyvovan.warehouse.modelToService.PackageBoardModelTS;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;

public interface IPackageBoardPresenter
{
    /*--------------------------------------------------------------------------------------
     * @MethodName  getPackageBoardData
     * @Input       String,PackageBoardModelTS
     * @Output
     * @Description Fragment请求订单集包数据 */
    void getPackageBoardData(String url, PackageBoardModelTS requestModel);

    /*--------------------------------------------------------------------------------------
     * @MethodName  getPackageBoardDetailData
     * @Input       String,PackageBoardSkuDetailModelTS
     * @Output
     * @Description Fragment请求订单集包详情数据 */
    void getPackageBoardDetailData(String url, PackageBoardSkuDetailModelTS requestModel);
}
