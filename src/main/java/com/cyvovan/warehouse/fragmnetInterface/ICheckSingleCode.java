/*
 * Declares one method, submitSingleCodeGround, which takes an AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface ICheckSingleCode {

    void submitSingleCodeGround(AppBaseResponseModel data);

}
