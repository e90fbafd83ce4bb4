/*
 * Declares the four SKU-pick requests for a view: fetch, save and complete share one request
 * model, while the submit lookup takes its own.
 */
package com.cyvovan.warehouse.Warehouse.PickSkuDetailPresenter;

import com.cyvovan.warehouse.modelToService.PickSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.PickSkuDetailSubmitModelTS;

public interface IPickSkuDetailPresenter {
    void getSkuDetail(String url, PickSkuDetailModelTS re);
    void saveSkuDetail(String url,PickSkuDetailModelTS re);
    void completeSkuDetail(String url,PickSkuDetailModelTS re);
    void getPickSkuDetailSubmit(String url, PickSkuDetailSubmitModelTS re);
}
