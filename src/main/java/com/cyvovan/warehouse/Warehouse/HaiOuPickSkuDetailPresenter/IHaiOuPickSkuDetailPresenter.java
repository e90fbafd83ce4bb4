/*
 * Contract for the SKU detail screen's four remote calls; each takes the base url to call. Saving
 * and completing share one request type, while the fetch and submit calls each take their own.
 */
package com.cyvovan.warehouse.Warehouse.HaiOuPickSkuDetailPresenter;

import com.cyvovan.warehouse.modelToService.HaiOuPickSkuDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.HaiOuPickSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.PickSkuDetailSubmitModelTS;

public interface IHaiOuPickSkuDetailPresenter {
    void getSkuDetail(String url, HaiOuPickSkuDetailModelTS haiOuPickSkuDetailModelTS);
    void saveSkuDetail(String url, HaiOuPickSkuDetailCompleteModelTS pickSkuDetailModelTS);
    void completeSkuDetail(String url, HaiOuPickSkuDetailCompleteModelTS pickSkuDetailModelTS);
    void getPickSkuDetailSubmit(String url, PickSkuDetailSubmitModelTS pickSkuDetailSubmitModelTS);
}
