/*
 * Fetches the order off-line list over HTTP and hands the result to the view callback given at
 * construction. The request is posted through HttpUtils with a service built for the caller's url.
 * Success and failure both end in the same view method, so the view only needs to read the model's
 * success flag and message.
 */
package com.cyvovan.warehouse.Warehouse.OrderOffLinePresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IOrderOffLine;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.OrderOffLineListModel;
import com.cyvovan.warehouse.modelToService.OrderOffLineModelTS;
import com.cyvovan.warehouse.service.IOrderOffLineService;

public class OrderOffLinePresenterImpl implements IOrderOffLinePresenter
{
    /**
     * View that receives every result; it is set once and never reassigned, so one presenter
     * reports to one view.
     */
    private IOrderOffLine iOrderOffLine;

    public OrderOffLinePresenterImpl(IOrderOffLine iOrderOffLine)
    {
        this.iOrderOffLine = iOrderOffLine;
    }

    /*----------------------------------------------------------------------------
     * @MethodName  orderOffLineData
     * @Input       String,OrderOffLineModelTS
     * @Output      
     * @Description Presenter请求订单下架数据
     * ---------------------------------------------------------------------------*/
    @Override
    public void orderOffLineData(String url, OrderOffLineModelTS requestModel) {
        IOrderOffLineService orderOffLineService = RetrofitHelper.getService(url, IOrderOffLineService.class);
        HttpUtils.requestNetByPost(orderOffLineService.orderOffLineData(requestModel), new HttpUtils.OnResultListener<OrderOffLineListModel>() {
            @Override
            public void onSuccess(OrderOffLineListModel successModel) {
                // A null body produces no callback at all, so the view gets no answer for that
                // request.
                if (successModel != null) {
                    iOrderOffLine.getOrderOffLineList(successModel);
                }
            }

            @Override
            public void onError(Throwable errorModel, String msg) {
                // A failure is turned into a model with success false and the error text, so the
                // view handles errors through its normal list path.
                OrderOffLineListModel orderOffLineListModel = new OrderOffLineListModel();
                orderOffLineListModel.setSuccess(false);
                orderOffLineListModel.setMsg(msg);
                iOrderOffLine.getOrderOffLineList(orderOffLineListModel);
            }
        });
    }
}
