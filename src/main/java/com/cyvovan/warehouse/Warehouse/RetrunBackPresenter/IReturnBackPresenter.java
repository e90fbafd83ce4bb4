/*
 * Declares the return-back requests: customer list, SKU detail lookup, submitting a return, return
 * detail data and choosing a customer. Each takes the endpoint url and, except the customer list,
 * a request model.
 */
package com.cyvovan.warehouse.Warehouse.RetrunBackPresenter;

import com.cyvovan.warehouse.modelToService.AddReturnBackDetailModelTS;
import com.cyvovan.warehouse.modelToService.AddReturnBackSubmitModelTS;
import com.cyvovan.warehouse.modelToService.ReturnBackSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;

import retrofit2.http.Body;

public interface IReturnBackPresenter {
    //请求客户列表数据
    void getCustomerList(String url);

    //请求sku详细信息
    void getSkuDetail(String url, ReturnBackSkuDetailModelTS returnBackSkuDetailModelTS);

    //提交退货信息
    void addReturnBackData(String url, final AddReturnBackSubmitModelTS addReceiveSubmitModelTS);



    //获得退货详细数据
    void getReturnBackDetailData(String url, AddReturnBackDetailModelTS addReturnBackDetailModelTS);

    void chooseCustomer(String url, @Body WarnSettingModelTS warnSettingModelTS);


}
