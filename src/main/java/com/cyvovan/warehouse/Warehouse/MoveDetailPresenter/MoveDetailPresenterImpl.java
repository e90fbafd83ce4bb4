/*
 * Loads move-detail data and reports completion of a move task, each time delivering the outcome
 * to the view given at construction. Both methods get a service for the base URL from
 * RetrofitHelper, pass the call to HttpUtils.requestNetByPost and listen for the result. A
 * non-null reply goes to the view unchanged. On error a new model of the reply type is filled with
 * success false and the message, then sent through the same view method, so the view needs no
 * separate error path.
 */
package com.cyvovan.warehouse.Warehouse.MoveDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IMoveDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.MoveDetailDataModel;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;
import com.cyvovan.warehouse.service.IMoveDetailService;

import retrofit2.http.Body;

public class MoveDetailPresenterImpl implements IMoveDetailPresenter {

    /**
     * Receives both the detail data and the completion results; fixed at construction.
     */
    private IMoveDetail iMoveDetail;

    public MoveDetailPresenterImpl(IMoveDetail iMoveDetail) {
        this.iMoveDetail = iMoveDetail;
    }

    @Override
    public void getMoveDetailData(String baseUrl, MoveDetailModelTS moveDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, IMoveDetailService.class).getMoveDetailData(moveDetailModelTS),
                new HttpUtils.OnResultListener<MoveDetailDataModel>() {
                    @Override
                    public void onSuccess(MoveDetailDataModel moveDetailDataModel) {
                        // Null replies are not forwarded, so no callback happens in that case.
                        if (moveDetailDataModel != null) {
                            iMoveDetail.getMoveDetailData(moveDetailDataModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        MoveDetailDataModel moveDetailDataModel = new MoveDetailDataModel();
                        moveDetailDataModel.setSuccess(false);
                        moveDetailDataModel.setMsg(msg);
                        iMoveDetail.getMoveDetailData(moveDetailDataModel);
                        Log.e("error msg", msg);
                    }
                });
    }

    @Override
    public void completeMoveDetailData(String baseUrl, @Body MoveDetailModelTS moveDetailModelTS) {
        // The service method called here is named completeMoveMissionData, not
        // completeMoveDetailData. Its reply type is AppBaseResponseModel, the model the view's
        // completeMoveDetailData receives on both paths.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, IMoveDetailService.class).completeMoveMissionData(moveDetailModelTS),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {
                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                        if (appBaseResponseModel != null) {
                            iMoveDetail.completeMoveDetailData(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        // An error becomes an AppBaseResponseModel whose msg holds the error text,
                        // so the view sees it just as it would a server reply with success false.
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(msg);
                        iMoveDetail.completeMoveDetailData(appBaseResponseModel);
                        Log.e("error msg", msg);
                    }
                });
    }
}
