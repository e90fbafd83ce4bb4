/*
 * Declares three methods: each of the two scan methods carries its own box model, and
 * goodsBindPort carries a plain AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ArrivalScanBoxModel;
import com.cyvovan.warehouse.model.CollectScanBoxModel;

public interface IArrivalAndCollectScan {

    void goodsArriveScanCode(ArrivalScanBoxModel data);

    void goodsBindPortScanCode(CollectScanBoxModel data);

    void goodsBindPort(AppBaseResponseModel data);
}
