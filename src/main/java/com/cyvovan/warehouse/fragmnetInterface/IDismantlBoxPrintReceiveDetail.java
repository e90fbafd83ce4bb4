/*
 * Declares four methods. Only the detail method carries its own model; the temperature, save and
 * note methods each pass a plain AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveDetailModel;

public interface IDismantlBoxPrintReceiveDetail {

    void getDismantlBoxPrintReceiveDetail(DismantlBoxPrintReceiveDetailModel data);

    void saveTemperature(AppBaseResponseModel data);

    void receiveInfoSave(AppBaseResponseModel data);

    void addReceiveGoodNote(AppBaseResponseModel data);

}
