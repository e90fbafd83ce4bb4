/*
 * Callback contract for one offline order: detail and line list data, label print models, and
 * AppBaseResponseModel results for complete and delete.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.OrderOffLineDetailModel;
import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;

public interface IOrderOffLineDetail {
    void getOrderOffLineDetail(OrderOffLineDetailModel model);

    void getLineListData(OffLineLineListModel model);

    void getPickSkuPrintDetail(PrintPickSkuLabelModel model);

    void completeOrderOffLineDetail(AppBaseResponseModel model);

    /**
     * Shares PrintPickSkuLabelModel with getPickSkuPrintDetail and againPrintOrderOffLineDetail.
     */
    void printOrderOffLineDetail(PrintPickSkuLabelModel model);

    void deletePrintOrderOffLineDetail(AppBaseResponseModel model);

    void againPrintOrderOffLineDetail(PrintPickSkuLabelModel model);
}
