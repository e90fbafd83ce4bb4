/*
 * Declares one method through which an implementer receives an AcrossWarehouseCompleteModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AcrossWarehouseCompleteModel;

public interface IAcrossWarehouseComplete {

    void getCompleteSowingList(AcrossWarehouseCompleteModel data);
}
