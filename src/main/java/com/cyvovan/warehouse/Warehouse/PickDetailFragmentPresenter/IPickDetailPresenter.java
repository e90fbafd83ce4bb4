/*
 * Declares one request that posts a pick detail query model to a given base url.
 */
package com.cyvovan.warehouse.Warehouse.PickDetailFragmentPresenter;

import com.cyvovan.warehouse.modelToService.PickDetailModelTS;

import retrofit2.http.Body;

public interface IPickDetailPresenter {

    void getPickDetailData(String url, @Body PickDetailModelTS pickDetailModelTS);
}
