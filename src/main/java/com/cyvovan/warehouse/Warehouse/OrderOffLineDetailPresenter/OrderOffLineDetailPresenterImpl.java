/*
 * Handles the offline order detail screen's server calls and returns each result to the view given
 * at construction. Each request gets an IOrderOffLineService for the base URL from RetrofitHelper,
 * runs the call through HttpUtils.requestNetByPost, and attaches a listener. That listener
 * forwards a non-null reply to a matching view method. On error it builds a new reply model with
 * success false and the error message and sends it through that same view method. Printing and
 * reprinting both report to printOrderOffLineDetail with the same model type, so the view cannot
 * tell from the callback which one produced a result.
 */
package com.cyvovan.warehouse.Warehouse.OrderOffLineDetailPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IOrderOffLineDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.model.OrderOffLineDetailModel;
import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailModelTS;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailPrintDataModelTS;
import com.cyvovan.warehouse.modelToService.OrderOffLineDetailPrintModelTS;
import com.cyvovan.warehouse.service.IOrderOffLineService;

public class OrderOffLineDetailPresenterImpl implements IOrderOffLineDetailPresenter {

    /**
     * The view that receives every result from this presenter; assigned once in the constructor.
     */
    private IOrderOffLineDetail iOrderOffLineDetail;

    public OrderOffLineDetailPresenterImpl(IOrderOffLineDetail iOrderOffLineDetail) {
        this.iOrderOffLineDetail = iOrderOffLineDetail;
    }

    @Override
    public void getOffLineLineListData(String baseUrl) {
        // The service method is getOffLineLineLitData while the view callback is getLineListData.
        // The call takes no arguments, so no order-specific data is sent.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, IOrderOffLineService.class).getOffLineLineLitData(),
                new HttpUtils.OnResultListener<OffLineLineListModel>() {
                    @Override
                    public void onSuccess(OffLineLineListModel offLineLineListModel) {
                        // A null list reply produces no view callback.
                        if (offLineLineListModel != null) {
                            iOrderOffLineDetail.getLineListData(offLineLineListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        // Failed requests reach the view as a list model with success false and
                        // the error text in msg.
                        OffLineLineListModel offLineLineListModel = new OffLineLineListModel();
                        offLineLineListModel.setSuccess(false);
                        offLineLineListModel.setMsg(msg);
                        iOrderOffLineDetail.getLineListData(offLineLineListModel);

                    }
                });
    }

    @Override
    public void getPickSkuPrintDetail(String baseUrl, OrderOffLineDetailPrintDataModelTS orderOffLineDetailPrintDataModelTS) {

    }

    @Override
    public void orderOffLineDetailData(String baseUrl, OrderOffLineDetailModelTS orderOffLineDetailModelTS) {
        // Fetches one order's offline detail using the same payload type that
        // orderOffLineDetailComplete takes.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, IOrderOffLineService.class).orderOffLineDetailData(orderOffLineDetailModelTS),
                new HttpUtils.OnResultListener<OrderOffLineDetailModel>() {
                    @Override
                    public void onSuccess(OrderOffLineDetailModel orderOffLineDetailModel) {
                        if (orderOffLineDetailModel != null) {
                            iOrderOffLineDetail.getOrderOffLineDetail(orderOffLineDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        // The error path mirrors success: a new detail model with success false
                        // and the message goes to getOrderOffLineDetail.
                        OrderOffLineDetailModel orderOffLineDetailModel = new OrderOffLineDetailModel();
                        orderOffLineDetailModel.setSuccess(false);
                        orderOffLineDetailModel.setMsg(msg);
                        iOrderOffLineDetail.getOrderOffLineDetail(orderOffLineDetailModel);

                    }
                });
    }

    @Override
    public void orderOffLineDetailComplete(String baseUrl, OrderOffLineDetailModelTS orderOffLineDetailModelTS) {
        // Completion returns an AppBaseResponseModel. It goes to completeOrderOffLineDetail as
        // received on success, or built with success false on error.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, IOrderOffLineService.class).orderOffLineDetailComplete(orderOffLineDetailModelTS),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {
                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                        if (appBaseResponseModel != null) {
                            iOrderOffLineDetail.completeOrderOffLineDetail(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(msg);
                        iOrderOffLineDetail.completeOrderOffLineDetail(appBaseResponseModel);

                    }
                });
    }

    @Override
    public void printOffLineDetailData(String baseUrl, OrderOffLineDetailPrintModelTS orderOffLineDetailModelTS) {
        // Printing posts the print payload to printOffLineDetailComplete and yields a
        // PrintPickSkuLabelModel, the same type that reprinting yields.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, IOrderOffLineService.class).printOffLineDetailComplete(orderOffLineDetailModelTS),
                new HttpUtils.OnResultListener<PrintPickSkuLabelModel>() {
                    @Override
                    public void onSuccess(PrintPickSkuLabelModel printPickSkuLabelModel) {
                        if (printPickSkuLabelModel != null) {
                            iOrderOffLineDetail.printOrderOffLineDetail(printPickSkuLabelModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        // On failure the view still receives a PrintPickSkuLabelModel, flagged
                        // unsuccessful and carrying the error message.
                        PrintPickSkuLabelModel printPickSkuLabelModel = new PrintPickSkuLabelModel();
                        printPickSkuLabelModel.setSuccess(false);
                        printPickSkuLabelModel.setMsg(msg);
                        iOrderOffLineDetail.printOrderOffLineDetail(printPickSkuLabelModel);

                    }
                });
    }

    @Override
    public void deletePrintOffLineDetailData(String baseUrl, OrderOffLineDetailPrintModelTS orderOffLineDetailModelTS) {
        // Deleting print data returns an AppBaseResponseModel rather than a label model, and the
        // result is delivered to deletePrintOrderOffLineDetail.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, IOrderOffLineService.class).deletePrintOffLineDetailComplete(orderOffLineDetailModelTS),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {
                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                        // As elsewhere, a null reply is dropped without notifying the view.
                        if (appBaseResponseModel != null) {
                            iOrderOffLineDetail.deletePrintOrderOffLineDetail(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(msg);
                        iOrderOffLineDetail.deletePrintOrderOffLineDetail(appBaseResponseModel);

                    }
                });
    }

    @Override
    public void againPrintOffLineDetailData(String baseUrl, OrderOffLineDetailPrintModelTS orderOffLineDetailModelTS) {
        // Reprinting sends the same payload type as printing, to againPrintOffLineDetailComplete.
        // It routes its result, success or failure, to printOrderOffLineDetail, the view method
        // that printing uses.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, IOrderOffLineService.class).againPrintOffLineDetailComplete(orderOffLineDetailModelTS),
                new HttpUtils.OnResultListener<PrintPickSkuLabelModel>() {
                    @Override
                    public void onSuccess(PrintPickSkuLabelModel printPickSkuLabelModel) {
                        if (printPickSkuLabelModel != null) {
                            iOrderOffLineDetail.printOrderOffLineDetail(printPickSkuLabelModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        // An error here looks the same at the view as a failed first print, since
                        // both arrive as a PrintPickSkuLabelModel with success false through the
                        // same method.
                        PrintPickSkuLabelModel printPickSkuLabelModel = new PrintPickSkuLabelModel();
                        printPickSkuLabelModel.setSuccess(false);
                        printPickSkuLabelModel.setMsg(msg);
                        iOrderOffLineDetail.printOrderOffLineDetail(printPickSkuLabelModel);

                    }
                });
    }


}
