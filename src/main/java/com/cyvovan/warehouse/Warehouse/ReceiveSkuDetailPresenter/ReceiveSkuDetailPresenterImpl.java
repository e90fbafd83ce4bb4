/*
 * Makes four network calls for a received item's detail screen, each POSTing its request model to
 * the service at the supplied base url. Every call reports back through a matching method on one
 * view. getReceiveSkuDetail gets the full detail model, while save, submit and saveTemperature
 * each get a base response. On failure each call builds its own response with success false and
 * the error message, so the view reads one shape for both outcomes. The calls share no state other
 * than the view, and the presenter imposes no order between them.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveSkuDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReceiveSkuDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReceiveSkuDetailModel;
import com.cyvovan.warehouse.modelToService.ReceiveSaveTemperatureModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSkuDetailInfoModelTS;
import com.cyvovan.warehouse.modelToService.ReceiveSkuDetailModelTS;
import com.cyvovan.warehouse.service.IReceiveSkuDetailService;

public class ReceiveSkuDetailPresenterImpl implements IReceiveSkuDetailPresenter {

    /**
     * Receives all four kinds of result; set once in the constructor and never replaced here.
     */
    private IReceiveSkuDetail iReceiveSkuDetail;

    public ReceiveSkuDetailPresenterImpl(IReceiveSkuDetail iReceiveSkuDetail) {
        this.iReceiveSkuDetail = iReceiveSkuDetail;
    }

    @Override
    public void getReceiveSkuDetail(String url, ReceiveSkuDetailInfoModelTS receiveSkuDetailModelTS) {
        // The service is requested again on every call using the given base url, so successive
        // calls may point at different endpoints.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveSkuDetailService.class).getReceiveSkuDetail(receiveSkuDetailModelTS), new HttpUtils.OnResultListener<ReceiveSkuDetailModel>() {
            @Override
            public void onSuccess(ReceiveSkuDetailModel receiveSkuDetailModel) {
                // A null body produces no callback, so the view is never told this load finished.
                if (receiveSkuDetailModel != null) {
                    iReceiveSkuDetail.getReceiveSkuDetail(receiveSkuDetailModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Fields other than success and msg stay at whatever the model's constructor sets,
                // so the view must check success before reading detail fields.
                ReceiveSkuDetailModel receiveSkuDetailModel = new ReceiveSkuDetailModel();
                receiveSkuDetailModel.setSuccess(false);
                receiveSkuDetailModel.setMsg(msg);
                iReceiveSkuDetail.getReceiveSkuDetail(receiveSkuDetailModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void saveReceiveSkuDetail(String url, ReceiveSkuDetailModelTS receiveSkuDetailModelTS) {
        // Save and submit send the same request model type; only the service method and the view
        // callback differ.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveSkuDetailService.class).saveReceiveSkuDetail(receiveSkuDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                // A null body is dropped here, so the view waits without any callback for that
                // save.
                if (appBaseResponseModel != null) {
                    iReceiveSkuDetail.saveReceiveSkuDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iReceiveSkuDetail.saveReceiveSkuDetail(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void submitReceiveSkuDetail(String url, ReceiveSkuDetailModelTS receiveSkuDetailModelTS) {
        // Submit mirrors save step for step; the view tells them apart only by which callback
        // fires.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveSkuDetailService.class).submitReceiveSkuDetail(receiveSkuDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iReceiveSkuDetail.submitReceiveSkuDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iReceiveSkuDetail.submitReceiveSkuDetail(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void saveTemperature(String url, ReceiveSaveTemperatureModelTS receiveSkuDetailModelTS) {
        // The temperature save uses its own request model but reports with the same base response
        // type.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReceiveSkuDetailService.class).saveTemperature(receiveSkuDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iReceiveSkuDetail.saveTemperature(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // As in the other calls, the failure reaches the view through saveTemperature, not
                // through a separate error method.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iReceiveSkuDetail.saveTemperature(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }
}
