/*
 * Submits a single-code ground result to the server and reports the outcome to the
 * ICheckSingleCode view given at construction. The request goes through RetrofitHelper and
 * HttpUtils.requestNetByPost. A server reply is forwarded as it is, while a failure is turned into
 * a local AppBaseResponseModel with success false and the error text. Both paths end in the same
 * view method.
 */
package com.cyvovan.warehouse.Warehouse.CheckSingleCheckPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ICheckSingleCode;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.SingleCodeCompleteGroundModelTS;
import com.cyvovan.warehouse.service.ICheckSingleCodeService;

public class CheckSingleCodePresenterImpl implements ICheckSingleCodePresenter {

    /**
     * Receives every submit result. It is fixed by the constructor.
     */
    private ICheckSingleCode iCheckSingleCode;

    public CheckSingleCodePresenterImpl(ICheckSingleCode iCheckSingleCode) {
        this.iCheckSingleCode = iCheckSingleCode;
    }

    @Override
    public void submitSingleCodeGround(String url, SingleCodeCompleteGroundModelTS singleCodeCompleteGroundModelTS) {
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(url, ICheckSingleCodeService.class)
                        .submitSingleCodeGround(singleCodeCompleteGroundModelTS),  new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                // Null replies are skipped, leaving the view without any callback for that submit.
                if (appBaseResponseModel != null) {
                    iCheckSingleCode.submitSingleCodeGround(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // Building a reply here lets the view treat network errors and server rejections
                // alike, by checking success and showing msg.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errMsg);
                iCheckSingleCode.submitSingleCodeGround(appBaseResponseModel);
                Log.e("error msg", errMsg);
            }
        });
    }
}
