/*
 * Runs five requests on ICheckDetailInfoService and forwards each result to the matching callback
 * of the ICheckDetailInfoFragment view stored at construction. Each method builds the service for
 * middleUrl, posts its body, and passes a non-null reply straight on. On failure it builds an
 * empty reply of the expected type with success false and msg set to the error text, gives it to
 * the view, then logs the text. The view therefore gets failures through the same callback as
 * replies.
 */
package com.cyvovan.warehouse.Warehouse.CheckDetailInfoPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ICheckDetailInfoFragment;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CheckDetailInfoModel;
import com.cyvovan.warehouse.model.CheckDetailInfoPositionAndSkuModel;
import com.cyvovan.warehouse.model.CheckSingleCodeLocationModel;
import com.cyvovan.warehouse.modelToService.CheckDetailInfoModelTS;
import com.cyvovan.warehouse.modelToService.CheckDetailInfoSubmitModelTS;
import com.cyvovan.warehouse.modelToService.CheckSingleCodeSubmitSingleModelTS;
import com.cyvovan.warehouse.service.ICheckDetailInfoService;

public class CheckDetailInfoPresenterImpl implements ICheckDetailInfoPresenter {
    /**
     * Receives every result this presenter produces; it is fixed for the presenter's lifetime.
     */
    private ICheckDetailInfoFragment iCheckDetailInfoFragment;

    public CheckDetailInfoPresenterImpl(ICheckDetailInfoFragment iCheckDetailInfoFragment) {
        this.iCheckDetailInfoFragment = iCheckDetailInfoFragment;
    }

    @Override
    public void getCheckDetailInfoData(String middleUrl, CheckDetailInfoModelTS checkDetailInfoModelTS) {
        // Loads the detail data for a check; the reply arrives later as a CheckDetailInfoModel
        // through the listener.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(middleUrl, ICheckDetailInfoService.class).getCheckDetailInfoData(checkDetailInfoModelTS), new HttpUtils.OnResultListener<CheckDetailInfoModel>() {
            @Override
            public void onSuccess(CheckDetailInfoModel response) {
                // A null reply is ignored, so the view gets no callback for it.
                if (null != response) {
                    iCheckDetailInfoFragment.checkDetailInfoData(response);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                CheckDetailInfoModel checkDetailInfoModel = new CheckDetailInfoModel();
                checkDetailInfoModel.setSuccess(false);
                checkDetailInfoModel.setMsg(errorMsg);
                iCheckDetailInfoFragment.checkDetailInfoData(checkDetailInfoModel);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void submitCheckDetailInfoData(String middleUrl, CheckDetailInfoSubmitModelTS checkDetailInfoSubmitModelTS) {
        // Submits the detail data; only success and msg matter here, so the plain
        // AppBaseResponseModel is the reply type.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(middleUrl, ICheckDetailInfoService.class).submitCheckDetailInfoData(checkDetailInfoSubmitModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel response) {
                if (null != response) {
                    iCheckDetailInfoFragment.submitCheckDetailInfoData(response);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // The view is called before Log.e runs, so the error reaches the screen first.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errorMsg);
                iCheckDetailInfoFragment.submitCheckDetailInfoData(appBaseResponseModel);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void submitSingleCodeInfoData(String middleUrl, CheckSingleCodeSubmitSingleModelTS checkSingleCodeSubmitSingleModelTS) {
        // Submits one scanned code, using the same body type as the location and already-checked
        // requests below.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(middleUrl, ICheckDetailInfoService.class).submitSingleCodeInfoData(checkSingleCodeSubmitSingleModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel response) {
                if (null != response) {
                    iCheckDetailInfoFragment.submitSingleCodeInfoData(response);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errorMsg);
                iCheckDetailInfoFragment.submitSingleCodeInfoData(appBaseResponseModel);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void submitLocationInfoData(String middleUrl, CheckSingleCodeSubmitSingleModelTS checkSingleCodeSubmitSingleModelTS) {
        // Same body as the single-code submit, but the reply is a CheckSingleCodeLocationModel, so
        // the view gets location data rather than a bare status.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(middleUrl, ICheckDetailInfoService.class).submitLocationInfoData(checkSingleCodeSubmitSingleModelTS), new HttpUtils.OnResultListener<CheckSingleCodeLocationModel>() {
            @Override
            public void onSuccess(CheckSingleCodeLocationModel response) {
                if (null != response) {
                    iCheckDetailInfoFragment.submitLocationInfoData(response);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // On failure the view still receives a CheckSingleCodeLocationModel, with success
                // false and the error text as msg.
                CheckSingleCodeLocationModel checkSingleCodeLocationModel = new CheckSingleCodeLocationModel();
                checkSingleCodeLocationModel.setSuccess(false);
                checkSingleCodeLocationModel.setMsg(errorMsg);
                iCheckDetailInfoFragment.submitLocationInfoData(checkSingleCodeLocationModel);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void checkAlreadyInfoData(String middleUrl, CheckSingleCodeSubmitSingleModelTS checkSingleCodeSubmitSingleModelTS) {
        // Asks for what has already been checked; the reply type is
        // CheckDetailInfoPositionAndSkuModel.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(middleUrl, ICheckDetailInfoService.class).checkAlreadyInfoData(checkSingleCodeSubmitSingleModelTS), new HttpUtils.OnResultListener<CheckDetailInfoPositionAndSkuModel>() {
            @Override
            public void onSuccess(CheckDetailInfoPositionAndSkuModel response) {
                if (null != response) {
                    iCheckDetailInfoFragment.checkAlreadyInfoData(response);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // Failure is shaped like a reply of that type so the view can handle both through
                // checkAlreadyInfoData.
                CheckDetailInfoPositionAndSkuModel checkDetailInfoPositionAndSkuModel = new CheckDetailInfoPositionAndSkuModel();
                checkDetailInfoPositionAndSkuModel.setSuccess(false);
                checkDetailInfoPositionAndSkuModel.setMsg(errorMsg);
                iCheckDetailInfoFragment.checkAlreadyInfoData(checkDetailInfoPositionAndSkuModel);
                Log.e("error msg", errorMsg);
            }
        });
    }
}
