/*
 * Declares the four dismantle-box print receive detail requests, each taking a server url and the
 * same request model type.
 */
package com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter;

import com.cyvovan.warehouse.modelToService.DismantlBoxPrintReceiveDetailModelTS;

public interface IDismantlBoxPrintReceiveDetailPresenter {

    void getDismantlBoxPrintReceiveDetail(String url, DismantlBoxPrintReceiveDetailModelTS dismantlBoxPrintReceiveDetailModelTS);

    /**
     * The implementation reports the result of this request through the view's addReceiveGoodNote.
     */
    void addDismantlBoxPrintReceiveNote(String url, DismantlBoxPrintReceiveDetailModelTS dismantlBoxPrintReceiveDetailModelTS);

    void saveTemperature(String url, DismantlBoxPrintReceiveDetailModelTS dismantlBoxPrintReceiveDetailModelTS);

    void receiveInfoSave(String url, DismantlBoxPrintReceiveDetailModelTS dismantlBoxPrintReceiveDetailModelTS);

}
