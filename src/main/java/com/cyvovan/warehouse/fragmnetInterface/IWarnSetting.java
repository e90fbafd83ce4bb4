/*
 * Callback contract for warning settings: an implementer receives a customer list to choose from,
 * one customer's SKU info, and the base response after safe numbers are saved.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerInfoModel;
import com.cyvovan.warehouse.model.WarnSettingCustomerListModel;

public interface IWarnSetting {
    void chooseCustomer(WarnSettingCustomerListModel warnSettingCustomerListModel);
    void skuByCustomer(WarnSettingCustomerInfoModel warnSettingCustomerInfoModel);
    void saveWarningSafeNum(AppBaseResponseModel appBaseResponseModel);
}
