/*
 * Declares one method that hands the implementer a DismantlBoxPrintReceiveMissionModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveMissionModel;

public interface IDismantlBoxPrintReceiveMission {

    void getDismantlBoxPrintReceiveMission(DismantlBoxPrintReceiveMissionModel data);
}
