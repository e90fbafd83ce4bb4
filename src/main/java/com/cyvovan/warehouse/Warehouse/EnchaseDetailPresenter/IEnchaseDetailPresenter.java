/*
 * Contract for the enchase detail presenter: each method takes the base url used to build the
 * service and, except getVehicleType, one request model. Results arrive later through the view
 * callbacks, not as return values.
 */
package com.cyvovan.warehouse.Warehouse.EnchaseDetailPresenter;

import com.cyvovan.warehouse.modelToService.EnchaseDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.EnchaseDetailModelTS;
import com.cyvovan.warehouse.modelToService.PrintImageSkuLabelModelTS;
import com.cyvovan.warehouse.modelToService.TemplateSizeModelTS;

import retrofit2.http.Body;

public interface IEnchaseDetailPresenter {

    void getEnchaseDetail(String url, @Body EnchaseDetailModelTS enchaseDetailModelTS);
    void completeEnchaseDetail(String url, @Body EnchaseDetailCompleteModelTS enchaseDetailCompleteModelTS);
    void getSkuPrintImageDetail(String url, PrintImageSkuLabelModelTS printImageSkuLabelModelTS);
    void getTemplateSizeDetail(String url,TemplateSizeModelTS templateSizeModelTS);
    void getVehicleType(String url);
}
