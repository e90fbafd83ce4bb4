/*
 * Declares the single request that submits a single-code ground result to a server url.
 */
package com.cyvovan.warehouse.Warehouse.CheckSingleCheckPresenter;

import com.cyvovan.warehouse.modelToService.SingleCodeCompleteGroundModelTS;

public interface ICheckSingleCodePresenter {

    void submitSingleCodeGround(String url, SingleCodeCompleteGroundModelTS singleCodeCompleteGroundModelTS);

}
