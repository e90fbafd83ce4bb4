/*
 * Declares the two scan requests a packing confirmation screen can start, each posting a request
 * model to a given base url.
 */
package com.cyvovan.warehouse.Warehouse.PackingConfirmationPresenter;

import com.cyvovan.warehouse.modelToService.ArrivalCollectModelTS;
import com.cyvovan.warehouse.modelToService.PackingConfirmationModelTS;

public interface PackingConfirmationPresenter {

    void scanTheCodeAtTheStation(String url, PackingConfirmationModelTS arrivalCollectModelTS);

    void goodsBindPortScanCode(String url, ArrivalCollectModelTS arrivalCollectModelTS);
}
