package com.cyvovan.warehouse.Warehouse.WarnSettingPresenter;

import com.cyvovan.warehouse.modelToService.WarnSettingModelTS;

import retrofit2.http.Body;

/**
 * The customer list, the per-customer SKU list and the safety-stock save all use one
 * WarnSettingModelTS request type.
 */
public interface IWarnSettingPresenter {
    /**
     * 选择客户获取客户列表
     * @param hostUrl
     * @param warnSettingModelTS
     */
    void chooseCustomer(String hostUrl, @Body WarnSettingModelTS warnSettingModelTS);

    /**
     * 根据客户ID获取SKU列表
     * @param hostUrl
     * @param warnSettingModelTS
     */
    void skuByCustomer(String hostUrl, @Body WarnSettingModelTS warnSettingModelTS);

    /**
     * 保存安全库存
     * @param hostUrl
     * @param warnSettingModelTS
     */
    void saveWarningSafeNum(String hostUrl, @Body WarnSettingModelTS warnSettingModelTS);
}
