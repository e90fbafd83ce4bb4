/*
 * Callback contract for return to stock: SKU detail, customer choice, return detail and customer
 * list each arrive in their own model, and the add result as AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnBackCustomerListModel;
import com.cyvovan.warehouse.model.ReturnBackDetailModel;
import com.cyvovan.warehouse.model.ReturnBackSkuModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;

/**
 * 退件回库接口
 */
public interface IReturnBack {
    // 获取货品详情
    void getSkuDetail(ReturnBackSkuModel model);

    // 获取选择的客户信息
    void chooseCustomer(WarnSettingCustomerListModel model);

    // 获取退件回库数据
    void getReturnBackDetailData(ReturnBackDetailModel model);

    /**
     * The customer list uses ReturnBackCustomerListModel, while chooseCustomer uses
     * WarnSettingCustomerListModel.
     */
    void getCustomerList(ReturnBackCustomerListModel model);

    void addReturnBackData(AppBaseResponseModel model);
}
