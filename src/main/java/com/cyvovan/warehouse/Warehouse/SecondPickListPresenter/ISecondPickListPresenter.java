/*
 * Declares the request that loads the second-pick list from a given service address.
 */
package com.cyvovan.warehouse.Warehouse.SecondPickListPresenter;

import com.cyvovan.warehouse.modelToService.SecondPickStartModelTS;

public interface ISecondPickListPresenter {
    void getSecondPickList(String serviceURL, SecondPickStartModelTS secondPickStartModelTS);
}
