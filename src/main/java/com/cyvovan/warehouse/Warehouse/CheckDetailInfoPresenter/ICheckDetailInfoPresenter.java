/*
 * Contract for five check-detail requests, each taking middleUrl to choose the endpoint and a
 * request body. Three of them take the same CheckSingleCodeSubmitSingleModelTS body. The @Body
 * marks from Retrofit label those parameters as request bodies, matching how the implementation
 * passes each one on to the service call.
 */
package com.cyvovan.warehouse.Warehouse.CheckDetailInfoPresenter;

import com.cyvovan.warehouse.modelToService.CheckDetailInfoModelTS;
import com.cyvovan.warehouse.modelToService.CheckDetailInfoSubmitModelTS;
import com.cyvovan.warehouse.modelToService.CheckSingleCodeSubmitSingleModelTS;

import retrofit2.http.Body;

public interface ICheckDetailInfoPresenter {
    public void getCheckDetailInfoData(String middleUrl, @Body CheckDetailInfoModelTS checkDetailInfoModelTS);

    public void submitCheckDetailInfoData(String middleUrl, @Body CheckDetailInfoSubmitModelTS checkDetailInfoSubmitModelTS);

    public void submitSingleCodeInfoData(String middleUrl, @Body CheckSingleCodeSubmitSingleModelTS checkSingleCodeSubmitSingleModelTS);

    public void submitLocationInfoData(String middleUrl, @Body CheckSingleCodeSubmitSingleModelTS checkSingleCodeSubmitSingleModelTS);

    public void checkAlreadyInfoData(String middleUrl, @Body CheckSingleCodeSubmitSingleModelTS checkSingleCodeSubmitSingleModelTS);
}
