/*
 * Declares two methods that both take a plain AppBaseResponseModel, one for each kind of search.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface IFindSkuAndPositionDetail {

    void searchSkuData(AppBaseResponseModel data);

    void searchPositionData(AppBaseResponseModel data);
}
