/*
 * Loads a move task's details and submits its completion for the ITwoMoveDetail view. Each method
 * builds the Retrofit service for hostUrl, sends the MoveDetailModelTS through
 * HttpUtils.requestNetByPost and routes the reply to the matching view method. Failures become a
 * model with success set to false and the error text, which is passed to the view and then logged.
 */
package com.cyvovan.warehouse.Warehouse.TwoMoveDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ITwoMoveDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TwoMoveDetailDataModel;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;
import com.cyvovan.warehouse.service.ITwoMoveDetailService;

import retrofit2.http.Body;

public class TwoMoveDetailPresenterImpl implements ITwoMoveDetailPresenter {
    /**
     * Receives both detail and completion results; it is assigned once in the constructor.
     */
    private ITwoMoveDetail iTwoMoveDetail;

    public TwoMoveDetailPresenterImpl(ITwoMoveDetail iTwoMoveDetail) {
        this.iTwoMoveDetail = iTwoMoveDetail;
    }

    @Override
    public void getTwoMoveDetailData(String hostUrl, MoveDetailModelTS moveDetailModelTS) {
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(hostUrl, ITwoMoveDetailService.class)
                        .getTwoMoveDetailData(moveDetailModelTS),
                new HttpUtils.OnResultListener<TwoMoveDetailDataModel>() {

                    @Override
                    public void onSuccess(TwoMoveDetailDataModel twoMoveDetailDataModel) {
                        // Null detail replies are ignored, which leaves the view without a
                        // callback.
                        if (twoMoveDetailDataModel != null) {
                            iTwoMoveDetail.getTwoMoveDetailData(twoMoveDetailDataModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // The view gets a failure model of the same type as a normal detail reply,
                        // so it reads success and msg from that one type.
                        TwoMoveDetailDataModel twoMoveDetailDataModel = new TwoMoveDetailDataModel();
                        twoMoveDetailDataModel.setSuccess(false);
                        twoMoveDetailDataModel.setMsg(msg);
                        iTwoMoveDetail.getTwoMoveDetailData(twoMoveDetailDataModel);
                        // The message is logged only after the view has been notified, under the
                        // tag "error msg".
                        Log.e("error msg", msg);
                    }
                }

        );
    }

    @Override
    public void completeTwoMoveDetailData(String hostUrl, @Body MoveDetailModelTS moveDetailModelTS) {
        // Completion goes to the service's completeMoveMissionData, using the same request model
        // type as the detail load.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(hostUrl, ITwoMoveDetailService.class)
                        .completeMoveMissionData(moveDetailModelTS),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {

                    @Override
                    public void onSuccess(AppBaseResponseModel twoMoveDetailDataModel) {
                        if (twoMoveDetailDataModel != null) {
                            iTwoMoveDetail.completeTwoMoveDetailData(twoMoveDetailDataModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // Despite its name, this variable holds a plain AppBaseResponseModel with
                        // only the success flag and the message set.
                        AppBaseResponseModel twoMoveDetailDataModel = new AppBaseResponseModel();
                        twoMoveDetailDataModel.setSuccess(false);
                        twoMoveDetailDataModel.setMsg(msg);
                        iTwoMoveDetail.completeTwoMoveDetailData(twoMoveDetailDataModel);
                        Log.e("error msg", msg);
                    }
                }

        );
    }
}
