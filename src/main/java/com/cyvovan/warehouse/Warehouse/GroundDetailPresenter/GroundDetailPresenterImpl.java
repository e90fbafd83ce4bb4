/*
 * Runs the ground detail server calls: fetching detail, completing, opening and checking
 * completion, each posting a GroundDetailModelTS to a service built from the given url. Every
 * listener forwards a non-null response to the view held from the constructor. On error it builds
 * a failure response with success false and the message, hands it to the view, then logs it. The
 * regular fetch and getHaiOuGroundDetail both end in the same view method, so the view cannot tell
 * which endpoint a result came from.
 */
package com.cyvovan.warehouse.Warehouse.GroundDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IGroundDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.GroundDetailDataModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.modelToService.GroundDetailModelTS;
import com.cyvovan.warehouse.service.IGroundDetailService;

public class GroundDetailPresenterImpl implements IGroundDetailPresenter {
    /**
     * Receives every callback; it is assigned only in the constructor and is not null-checked.
     */
    private IGroundDetail iGroundDetail;

    public GroundDetailPresenterImpl(IGroundDetail iGroundDetail) {
        this.iGroundDetail = iGroundDetail;
    }

    @Override
    public void getGroundDetail(String url, GroundDetailModelTS groundDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IGroundDetailService.class).getGroundDetailData(groundDetailModelTS), new HttpUtils.OnResultListener<GroundDetailDataModel>() {
            @Override
            public void onSuccess(GroundDetailDataModel groundDetailDataModel) {
                // A null body is dropped with no view call, so the screen gets no signal for that
                // request.
                if (groundDetailDataModel != null) {
                    iGroundDetail.getGroundDetail(groundDetailDataModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // No setter other than success and message is called, so the failure result
                // carries no detail data.
                GroundDetailDataModel groundDetailDataModel = new GroundDetailDataModel();
                groundDetailDataModel.setSuccess(false);
                groundDetailDataModel.setMsg(msg);
                iGroundDetail.getGroundDetail(groundDetailDataModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void getHaiOuGroundDetail(String url, GroundDetailModelTS groundDetailModelTS) {
        // Calls the getHaiOuGroundDetailData endpoint but reports through getGroundDetail, the
        // same callback as the regular fetch.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IGroundDetailService.class).getHaiOuGroundDetailData(groundDetailModelTS), new HttpUtils.OnResultListener<GroundDetailDataModel>() {
            @Override
            public void onSuccess(GroundDetailDataModel groundDetailDataModel) {
                if (groundDetailDataModel != null) {
                    iGroundDetail.getGroundDetail(groundDetailDataModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                GroundDetailDataModel groundDetailDataModel = new GroundDetailDataModel();
                groundDetailDataModel.setSuccess(false);
                groundDetailDataModel.setMsg(msg);
                iGroundDetail.getGroundDetail(groundDetailDataModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void completeGroundDetail(String url, GroundDetailModelTS groundDetailModelTS) {
        // Returns a plain AppBaseResponseModel, which goes to the view's completion callback.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IGroundDetailService.class).completeGroundDetailData(groundDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iGroundDetail.completeGroundDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Unlike the fetch failures, this one also sets data to false, so a view reading
                // the data field sees an explicit false.
                AppBaseResponseModel completeGroundDetailDataModel = new AppBaseResponseModel();
                completeGroundDetailDataModel.setSuccess(false);
                completeGroundDetailDataModel.setMsg(msg);
                completeGroundDetailDataModel.setData(false);
                iGroundDetail.completeGroundDetail(completeGroundDetailDataModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void openGroundDetail(String url, GroundDetailModelTS groundDetailModelTS) {
        // Mirrors completeGroundDetail with the open endpoint and the view's openGroundDetail
        // callback.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IGroundDetailService.class).openGroundDetailData(groundDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iGroundDetail.openGroundDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Same failure shape as for completion, including data set to false.
                AppBaseResponseModel completeGroundDetailDataModel = new AppBaseResponseModel();
                completeGroundDetailDataModel.setSuccess(false);
                completeGroundDetailDataModel.setMsg(msg);
                completeGroundDetailDataModel.setData(false);
                iGroundDetail.openGroundDetail(completeGroundDetailDataModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void checkCompleteGroundDetail(String url, GroundDetailModelTS groundDetailModelTS) {
        // The completion check returns a GroundSkuDetailCheckModel rather than the base response,
        // delivered to checkCompleteGroundDetail.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IGroundDetailService.class).checkCompleteGroundDetailData(groundDetailModelTS), new HttpUtils.OnResultListener<GroundSkuDetailCheckModel>() {
            @Override
            public void onSuccess(GroundSkuDetailCheckModel groundSkuDetailCheckModel) {
                if (groundSkuDetailCheckModel != null) {
                    iGroundDetail.checkCompleteGroundDetail(groundSkuDetailCheckModel);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Failure result with only success false and the message; data is left untouched
                // here.
                GroundSkuDetailCheckModel groundSkuDetailCheckModel = new GroundSkuDetailCheckModel();
                groundSkuDetailCheckModel.setSuccess(false);
                groundSkuDetailCheckModel.setMsg(msg);
                iGroundDetail.checkCompleteGroundDetail(groundSkuDetailCheckModel);
                Log.e("error msg", msg);
            }
        });
    }
}
