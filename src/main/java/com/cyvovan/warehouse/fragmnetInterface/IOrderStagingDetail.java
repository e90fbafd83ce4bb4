/*
 * Callback contract for an order staging detail: detail and template size models, two
 * AppBaseResponseModel results, and a raw response body for a print image.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OrderStagingDetailModel;
import com.cyvovan.warehouse.model.TemplateSizeModel;

import java.io.IOException;

import okhttp3.ResponseBody;

public interface IOrderStagingDetail {
    void alreadyCompleteOrderStagingDetail(AppBaseResponseModel model);

    void getTemplateSizeDetail(TemplateSizeModel model);

    void getOrderStagingDetail(OrderStagingDetailModel model);

    void completeOrderStagingDetail(AppBaseResponseModel model);

    /**
     * The only method declared to throw IOException; it hands over an okhttp3 ResponseBody, and
     * reading that body's stream can throw IOException.
     */
    void getSkuPrintImageDetail(ResponseBody responseBody) throws IOException;
}
