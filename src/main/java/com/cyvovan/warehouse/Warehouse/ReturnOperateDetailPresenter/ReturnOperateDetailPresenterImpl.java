/*
 * Loads a return order's details and submits its completion, reporting each result to the
 * IReturnOperateDetail view given at construction. Both methods obtain an
 * IReturnOperateDetailService for the URL from RetrofitHelper and pass its call, together with a
 * result listener, to HttpUtils.requestNetByPost. Each request has its own view callback. Failures
 * are turned into a model of the reply type with success false and the error message, so the view
 * handles errors in the same callback as real replies.
 */
package com.cyvovan.warehouse.Warehouse.ReturnOperateDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReturnOperateDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnOperateDetailModel;
import com.cyvovan.warehouse.modelToService.ReturnOperateDetailModelTS;
import com.cyvovan.warehouse.service.IReturnOperateDetailService;

public class ReturnOperateDetailPresenterImpl implements IReturnOperateDetailPresenter
{
    /**
     * Shared by both requests; the detail load reports to getReturnOperateDetailList and
     * completion reports to completeReturnOperateDetail.
     */
    private IReturnOperateDetail iReturnOperateDetail;

    public ReturnOperateDetailPresenterImpl(IReturnOperateDetail iReturnOperateDetail)
    {
        this.iReturnOperateDetail = iReturnOperateDetail;
    }

    @Override
    public void getReturnDetailData(String url, ReturnOperateDetailModelTS returnOperateDetailModelTS)
    {
        // The ReturnOperateDetailModelTS argument is handed unchanged to the service call as the
        // request body.
        HttpUtils.requestNetByPost(RetrofitHelper
              .getService(url, IReturnOperateDetailService.class)
              .returnOperateDetail(returnOperateDetailModelTS), new HttpUtils.OnResultListener<ReturnOperateDetailModel>()
        {
            @Override
            public void onSuccess(ReturnOperateDetailModel response)
            {
                // When the body is null, no view callback is made.
                if (response != null)
                {
                    iReturnOperateDetail.getReturnOperateDetailList(response);
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg)
            {
                // Builds a substitute detail model (success false, msg = errorMsg) so the view's
                // list callback also receives failures.
                ReturnOperateDetailModel model = new ReturnOperateDetailModel();
                model.setSuccess(false);
                model.setMsg(errorMsg);
                iReturnOperateDetail.getReturnOperateDetailList(model);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void completeReturnDetailData(String url, ReturnOperateDetailModel.data reData)
    {
        // Completion replies use the generic AppBaseResponseModel rather than a detail model,
        // since only success and message come back here.
        HttpUtils.requestNetByPost(RetrofitHelper
              .getService(url, IReturnOperateDetailService.class)
              .completeReturnOperateDetail(reData), new HttpUtils.OnResultListener<AppBaseResponseModel>()
        {
            @Override
            public void onSuccess(AppBaseResponseModel response)
            {
                // As with the detail load, a null body is dropped without notifying the view.
                if (response != null)
                {
                    iReturnOperateDetail.completeReturnOperateDetail(response);
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg)
            {
                // A failed completion reaches the view as an AppBaseResponseModel with success
                // false and the error text.
                AppBaseResponseModel model = new AppBaseResponseModel();
                model.setSuccess(false);
                model.setMsg(errorMsg);
                iReturnOperateDetail.completeReturnOperateDetail(model);
                Log.e("error msg", errorMsg);
            }
        });
    }
}
