/*
 * Declares two methods: the receive data as a DismantlBoxPrintingReceiveModel and the submit
 * result as a plain AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DismantlBoxPrintingReceiveModel;

public interface IDismantlBoxPrintingReceive {

    void getDismantlBoxPrintingReceive(DismantlBoxPrintingReceiveModel data);

    void getDismantlBoxPrintingReceiveSubmit(AppBaseResponseModel data);
}
