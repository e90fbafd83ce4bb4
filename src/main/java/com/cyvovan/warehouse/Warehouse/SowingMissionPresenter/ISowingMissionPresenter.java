/*
 * Declares the sowing-mission calls a screen makes: customers for a given request body, the SKU
 * list with no body, and completing a sowing detail, each sent to an address.
 */
package com.cyvovan.warehouse.Warehouse.SowingMissionPresenter;

import com.cyvovan.warehouse.modelToService.CompleteSowingDetailModelTS;
import com.cyvovan.warehouse.modelToService.SowingMissionCustomerListModelTS;

public interface ISowingMissionPresenter {

    void getSowingMissionCustomerList(String getSowingMissionCustomerIP, SowingMissionCustomerListModelTS sowingMissionCustomerListModelTS);

    void getSowingMissionSkuList(String getSowingMissionSkuIP);

    void completeSowingDetail(String completeSowingDetailIP, CompleteSowingDetailModelTS completeSowingDetailModelTS);
}
