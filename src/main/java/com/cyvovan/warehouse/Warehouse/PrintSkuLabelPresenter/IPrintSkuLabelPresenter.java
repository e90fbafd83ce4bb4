/*
 * Declares two label-print detail lookups, for a plain SKU and a picked SKU, sharing one request
 * model.
 */
package com.cyvovan.warehouse.Warehouse.PrintSkuLabelPresenter;

import com.cyvovan.warehouse.modelToService.PrintSkuDetailModelTS;

public interface IPrintSkuLabelPresenter {
    void getSkuPrintDetail(String url, PrintSkuDetailModelTS re);

    void getPickSkuPrintDetail(String url, PrintSkuDetailModelTS re);
}
