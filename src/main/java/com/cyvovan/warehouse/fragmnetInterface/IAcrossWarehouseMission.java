/*
 * Declares one method that hands the implementer an AcrossWarehouseMissionModel instance.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AcrossWarehouseMissionModel;

public interface IAcrossWarehouseMission {

    void getAcrossWarehouseMissionData(AcrossWarehouseMissionModel data);
}
