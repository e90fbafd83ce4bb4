/*
 * Server operations for an offline order's detail screen: loading the line list and the order
 * details, completing the order, and printing, reprinting or deleting print data, each aimed at a
 * caller-given base URL. The print, delete and reprint operations share one payload type.
 */
package com.cyvovan.warehouse.Warehouse.OrderOffLineDetailPresenter;

import com.cyvovan.warehouse.modelToService.OrderOffLineDetailModelTS;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailPrintDataModelTS;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailPrintModelTS;

public interface IOrderOffLineDetailPresenter {

    void getOffLineLineListData(String baseUrl);

    void getPickSkuPrintDetail(String baseUrl, OrderOffLineDetailPrintDataModelTS orderOffLineDetailPrintDataModelTS);

    void orderOffLineDetailData(String baseUrl, OrderOffLineDetailModelTS orderOffLineDetailModelTS);

    void orderOffLineDetailComplete(String baseUrl, OrderOffLineDetailModelTS orderOffLineDetailModelTS);

    void printOffLineDetailData(String baseUrl, OrderOffLineDetailPrintModelTS orderOffLineDetailModelTS);

    void deletePrintOffLineDetailData(String baseUrl, OrderOffLineDetailPrintModelTS orderOffLineDetailModelTS);

    void againPrintOffLineDetailData(String baseUrl, OrderOffLineDetailPrintModelTS orderOffLineDetailModelTS);
}
