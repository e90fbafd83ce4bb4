/*
 * Declares the load and submit requests of the dismantle-box printing receive screen.
 */
package com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter;

import com.cyvovan.warehouse.modelToService.DismantlBoxPrintingReceiveModelTS;

public interface IDismantlBoxPrintingReceivePresenter {

    void getDismantlBoxPrintingReceive(String url, DismantlBoxPrintingReceiveModelTS dismantlBoxPrintingReceiveModelTS);

    /**
     * The submit shares the load's request model type but returns only a base reply.
     */
    void getDismantlBoxPrintingReceiveSubmit(String url, DismantlBoxPrintingReceiveModelTS dismantlBoxPrintingReceiveModelTS);

}
