/*
 * Declares one method that hands the implementer a BatchGroundDetailListModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.BatchGroundDetailListModel;

public interface IBatchGroundDetail {

    void getBatchGroundDetailData(BatchGroundDetailListModel data);
}
