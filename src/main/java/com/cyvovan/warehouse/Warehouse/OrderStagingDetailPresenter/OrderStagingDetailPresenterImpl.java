/*
 * Drives the order staging detail screen by sending five kinds of POST requests and delivering
 * each answer to a matching method on the view given at construction. Every method builds a
 * service for the passed url, posts the call through HttpUtils and handles the reply in a
 * listener. On failure most methods build a model with success false and the error text, so the
 * view sees one path; the SKU image request instead delivers null and logs the message. The calls
 * are independent and keep no state apart from the view reference.
 */
package com.cyvovan.warehouse.Warehouse.OrderStagingDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IOrderStagingDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.OrderStagingDetailModel;
import com.cyvovan.warehouse.model.TemplateSizeModel;
import com.cyvovan.warehouse.modelToService.OrderStagingDetailModelTS;
import com.cyvovan.warehouse.modelToService.OrderStagingPrintModelTS;
import com.cyvovan.warehouse.modelToService.TemplateSizeModelTS;
import com.cyvovan.warehouse.service.IOrderStagingDetailService;

import java.io.IOException;

import okhttp3.ResponseBody;

public class OrderStagingDetailPresenterImpl implements IOrderStagingDetailPresenter
{
    /**
     * View that receives all five result types; it is never reassigned, so one presenter always
     * reports to one view.
     */
    private IOrderStagingDetail iOrderStagingDetail;

    public OrderStagingDetailPresenterImpl(IOrderStagingDetail iOrderStagingDetail)
    {
        this.iOrderStagingDetail = iOrderStagingDetail;
    }

    /*----------------------------------------------------------------------------
     * @MethodName  orderStagingDetailData
     * @Input       String,OrderStagingDetailModelTS
     * @Output
     * @Description Presenter请求订单拣货数据
     * ---------------------------------------------------------------------------*/
    @Override
    public void orderStagingDetailData(String url, OrderStagingDetailModelTS requestModel) {
        // A service is obtained on each call from the given url, so every request goes to the host
        // the caller passes in.
        IOrderStagingDetailService orderOffLineService = RetrofitHelper.getService(url, IOrderStagingDetailService.class);
        HttpUtils.requestNetByPost(orderOffLineService.orderStagingDetailData(requestModel), new HttpUtils.OnResultListener<OrderStagingDetailModel>() {
            @Override
            public void onSuccess(OrderStagingDetailModel orderStagingDetailModel) {
                // A null detail is dropped without notifying the view.
                if (orderStagingDetailModel != null) {
                    iOrderStagingDetail.getOrderStagingDetail(orderStagingDetailModel);
                }
            }

            @Override
            public void onError(Throwable errorModel, String msg) {
                // An empty detail model with success false and the error text lets the view treat
                // a failure like a normal reply and show msg from the same handler.
                OrderStagingDetailModel orderStagingDetailModel = new OrderStagingDetailModel();
                orderStagingDetailModel.setSuccess(false);
                orderStagingDetailModel.setMsg(msg);
                iOrderStagingDetail.getOrderStagingDetail(orderStagingDetailModel);
            }
        });
    }

    /*----------------------------------------------------------------------------
     * @MethodName completeStagingDetailData
     * @Input
     * @Output
     * @Description Fragment请求完成分拣数据
     * ---------------------------------------------------------------------------*/
    @Override
    public void completeStagingDetailData(String url, OrderStagingDetailModelTS paramModel) {
        // Completion posts the same request model type as the detail load, but expects only the
        // base response with a success flag and message.
        IOrderStagingDetailService orderOffLineService = RetrofitHelper.getService(url, IOrderStagingDetailService.class);
        HttpUtils.requestNetByPost(orderOffLineService.completeStagingDetailData(paramModel), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    // Results go to completeOrderStagingDetail, kept apart from the
                    // already-completed query even though both carry AppBaseResponseModel.
                    iOrderStagingDetail.completeOrderStagingDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable errorModel, String msg) {
                // A failure is reported as a base response with success false, so the view's
                // completion handler covers both outcomes.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iOrderStagingDetail.completeOrderStagingDetail(appBaseResponseModel);
            }
        });
    }

    /*----------------------------------------------------------------------------
    * @MethodName alreadyCompleteStagingDetailData
    * @Input
    * @Output
    * @Description Fragment请求已完成分拣订单数据
    * ---------------------------------------------------------------------------*/
    @Override
    public void alreadyCompleteStagingDetailData(String url, OrderStagingDetailModelTS paramModel) {
        IOrderStagingDetailService orderOffLineService = RetrofitHelper.getService(url, IOrderStagingDetailService.class);
        // Same shape as completion, but this answers the already-completed query and reports
        // through its own view method.
        HttpUtils.requestNetByPost(orderOffLineService.alreadyCompleteStagingDetailData(paramModel), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iOrderStagingDetail.alreadyCompleteOrderStagingDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable errorModel, String msg) {
                // A built failure response keeps the view's handler on one path; msg is the only
                // detail kept from the error.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iOrderStagingDetail.alreadyCompleteOrderStagingDetail(appBaseResponseModel);
            }
        });
    }

    /*----------------------------------------------------------------------------
     * @MethodName getSkuPrintImageDetail
     * @Input       requestModel--OrderStagingPrintModelTS
     * @Output
     * @Description 订单分拣详情中打印sku码条码
     * ---------------------------------------------------------------------------*/
    @Override
    public void getSkuPrintImageDetail(String url, OrderStagingPrintModelTS requestModel) {
        IOrderStagingDetailService orderOffLineService = RetrofitHelper.getService(url, IOrderStagingDetailService.class);
        // The printing reply is taken as a raw ResponseBody rather than a parsed model, so the
        // view works on the body content itself; both callbacks here declare IOException.
        HttpUtils.requestNetByPost(orderOffLineService.printSkuImageDetail(requestModel), new HttpUtils.OnResultListener<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody printSkuDetailModel) throws IOException {
                if (printSkuDetailModel != null) {
                    iOrderStagingDetail.getSkuPrintImageDetail(printSkuDetailModel);
                }
            }

            @Override
            public void onError(Throwable errorModel, String msg) throws IOException {
                // Unlike the other methods, a failure reaches the view as null, so
                // getSkuPrintImageDetail must accept null and gets no error message; the text only
                // goes to the log.
                iOrderStagingDetail.getSkuPrintImageDetail(null);
                Log.e("error msg", msg);
            }
        });
    }

    /*----------------------------------------------------------------------------
     * @MethodName getTemplateSizeDetail
     * @Input       requestModel--TemplateSizeModelTS
     * @Output
     * @Description 获取打印尺寸
     * ---------------------------------------------------------------------------*/
    @Override
    public void getTemplateSizeDetail(String url, TemplateSizeModelTS requestModel) {
        IOrderStagingDetailService orderOffLineService = RetrofitHelper.getService(url, IOrderStagingDetailService.class);
        // Template size answers come back as TemplateSizeModel, whose success flag and message the
        // view checks the same way as the other models.
        HttpUtils.requestNetByPost(orderOffLineService.getTemplateSizeDetail(requestModel), new HttpUtils.OnResultListener<TemplateSizeModel>() {
            @Override
            public void onSuccess(TemplateSizeModel printSkuDetailModel) {
                // A null size model produces no callback.
                if (printSkuDetailModel != null) {
                    iOrderStagingDetail.getTemplateSizeDetail(printSkuDetailModel);
                }
            }

            @Override
            public void onError(Throwable errorModel, String msg) throws IOException {
                // On failure, a size model with success false and the error text is delivered in
                // place of a real size.
                TemplateSizeModel templateSizeModel = new TemplateSizeModel();
                templateSizeModel.setSuccess(false);
                templateSizeModel.setMsg(msg);
                iOrderStagingDetail.getTemplateSizeDetail(templateSizeModel);
            }
        });
    }
}
