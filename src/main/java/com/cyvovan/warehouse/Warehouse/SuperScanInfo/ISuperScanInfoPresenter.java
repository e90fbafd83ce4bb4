/*
 * Contract for posting scanned information to a given url.
 */
package com.cyvovan.warehouse.Warehouse.SuperScanInfo;

import com.cyvovan.warehouse.modelToService.SuperScanInfoModelTS;

public interface ISuperScanInfoPresenter {
    void getSuperScanInfoData(String url, SuperScanInfoModelTS jsonData);
}
