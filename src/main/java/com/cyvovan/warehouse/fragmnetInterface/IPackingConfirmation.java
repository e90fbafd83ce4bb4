/*
 * Callback contract for box scanning: the scanned box data arrives as ArrivalScanBoxModel, the
 * station scan result as AppBaseResponseDataNullModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseDataNullModel;
import com.cyvovan.warehouse.model.ArrivalScanBoxModel;

public interface IPackingConfirmation {
    // 获取详细的扫描box码数据
    void goodsArriveScanCodePackingConfirmed(ArrivalScanBoxModel model);

    // 获取扫描box码后面上方数据
    void scanTheCodeAtTheStation(AppBaseResponseDataNullModel appBaseResponseDataNullModel);
}
