/*
 * Looks up SKU data and location data by posting the same FindSkuAndPositionModelTS to two service
 * endpoints, and reports each answer to its own view callback. Both paths share the view set at
 * construction. A success with a body is forwarded unchanged. An error is turned into a response
 * with success false and the error message, passed to the same callback and then logged.
 */
package com.cyvovan.warehouse.Warehouse.FindSkuAndPositionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IFindSkuAndPositionDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.FindSkuAndPositionModelTS;
import com.cyvovan.warehouse.service.IFindSkuAndLocationService;

public class FindSkuAndPositionPresenterImpl implements IFindSkuAndPositionPresenter {
    private IFindSkuAndPositionDetail iFindSkuAndPositionDetail;

    public FindSkuAndPositionPresenterImpl(IFindSkuAndPositionDetail iFindSkuAndPositionDetail) {
        this.iFindSkuAndPositionDetail = iFindSkuAndPositionDetail;
    }

    @Override
    public void searchSkuData(String url, FindSkuAndPositionModelTS findSkuAndPositionModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IFindSkuAndLocationService.class).findSkuData(findSkuAndPositionModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                // A null body produces no view call.
                if (appBaseResponseModel != null) {
                    iFindSkuAndPositionDetail.searchSkuData(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Failure result built from the message alone; the Throwable is not passed on.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iFindSkuAndPositionDetail.searchSkuData(appBaseResponseModel);
                // Logging runs after the view callback, so an exception thrown by the view skips
                // this line.
                Log.e("error msg",msg);
            }
        });
    }

    @Override
    public void searchPositionData(String url, FindSkuAndPositionModelTS findSkuAndPositionModelTS) {
        // Same request body as searchSkuData, but sent to the location endpoint and reported
        // through searchPositionData.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IFindSkuAndLocationService.class).findLocationData(findSkuAndPositionModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iFindSkuAndPositionDetail.searchPositionData(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Failure result for the location lookup, built the same way as for the SKU
                // lookup.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iFindSkuAndPositionDetail.searchPositionData(appBaseResponseModel);
                Log.e("error msg",msg);
            }
        });
    }
}
