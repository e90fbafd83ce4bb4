/*
 * Declares the request that loads dismantle-box print receive missions for a url and request
 * model.
 */
package com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter;

import com.cyvovan.warehouse.modelToService.DismantlBoxPrintReceiveMissionModelTS;

public interface IDismantlBoxPrintReceiveMissionPresenter {

    void getDismantlBoxPrintReceiveMission(String url , DismantlBoxPrintReceiveMissionModelTS dismantlBoxPrintReceiveMissionModelTS);

}
