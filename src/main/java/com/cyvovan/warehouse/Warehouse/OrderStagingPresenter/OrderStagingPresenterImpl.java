/*
 * Loads the order staging list over HTTP and passes the result to the view callback given at
 * construction. The call goes through the off-line service interface with the off-line request
 * model, and the reply is parsed as OrderStagingListModel. Failures reach the same view method as
 * a model marked unsuccessful.
 */
package com.cyvovan.warehouse.Warehouse.OrderStagingPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IOrderStaging;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.OrderStagingListModel;
import com.cyvovan.warehouse.modelToService.OrderOffLineModelTS;
import com.cyvovan.warehouse.service.IOrderOffLineService;

public class OrderStagingPresenterImpl implements IOrderStagingPresenter
{
    /**
     * Single receiver of every result, set once in the constructor.
     */
    private IOrderStaging iOrderStaging;

    public OrderStagingPresenterImpl(IOrderStaging iOrderStaging)
    {
        this.iOrderStaging = iOrderStaging;
    }

    /*----------------------------------------------------------------------------
     * @MethodName orderStagingData
     * @Input
     * @Output
     * @Description Presenter请求订单分拣数据
     * ---------------------------------------------------------------------------*/
    @Override
    public void orderStagingData(String url, OrderOffLineModelTS requestModel) {
        // Staging data is requested through IOrderOffLineService, the same service type that
        // carries the off-line list call.
        IOrderOffLineService orderOffLineService = RetrofitHelper.getService(url, IOrderOffLineService.class);
        HttpUtils.requestNetByPost(orderOffLineService.orderStagingData(requestModel), new HttpUtils.OnResultListener<OrderStagingListModel>() {
            @Override
            public void onSuccess(OrderStagingListModel orderStagingListModel) {
                // No callback fires when the body is null.
                if (orderStagingListModel != null) {
                    iOrderStaging.getOrderStagingList(orderStagingListModel);
                }
            }

            @Override
            public void onError(Throwable errorModel, String msg) {
                // Errors become a list model with success false and the message, so the view's
                // list handler covers failures too.
                OrderStagingListModel orderStagingListModel = new OrderStagingListModel();
                orderStagingListModel.setSuccess(false);
                orderStagingListModel.setMsg(msg);
                iOrderStaging.getOrderStagingList(orderStagingListModel);
            }
        });
    }
}
