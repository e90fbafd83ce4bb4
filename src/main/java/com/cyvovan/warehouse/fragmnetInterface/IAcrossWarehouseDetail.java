/*
 * Declares one method that hands the implementer an AcrossWarehouseDetailModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AcrossWarehouseDetailModel;

public interface IAcrossWarehouseDetail {

    void getAcrossWarehouseDetailData(AcrossWarehouseDetailModel data);
}
