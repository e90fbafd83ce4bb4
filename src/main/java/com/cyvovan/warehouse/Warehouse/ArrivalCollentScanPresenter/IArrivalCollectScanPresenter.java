/*
 * Contract for arrival scanning, port-bind scanning and port binding; each call takes the target
 * base url and the same ArrivalCollectModelTS request type.
 */
package com.cyvovan.warehouse.Warehouse.ArrivalCollentScanPresenter;

import com.cyvovan.warehouse.modelToService.ArrivalCollectModelTS;

public interface IArrivalCollectScanPresenter {

    void goodsArriveScanCode(String url, ArrivalCollectModelTS arrivalCollectModelTS);

    void goodsBindPortScanCode(String url, ArrivalCollectModelTS arrivalCollectModelTS);

    void goodsBindPort(String url, ArrivalCollectModelTS arrivalCollectModelTS);

}
