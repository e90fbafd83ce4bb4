/*
 * Connects the call-goods board screen to three POST requests: it submits a call-goods request,
 * loads the details of one call-goods order, and loads the list of lines. The first two use
 * IPackageBoardService with the same PackageBoardSkuDetailModelTS body, and the third uses
 * IOrderOffLineService with no body. Every outcome is sent to the ICallGoodsBoard view held since
 * construction. Errors arrive there as a model with success set to false and the message.
 */
package com.cyvovan.warehouse.Warehouse.CallGoodsPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ICallGoodsBoard;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CallGoodsBoardDetailModel;
import com.cyvovan.warehouse.model.OffLineLineListModel;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;
import com.cyvovan.warehouse.service.IOrderOffLineService;
import com.cyvovan.warehouse.service.IPackageBoardService;

public class CallGoodsBoardPresenterImpl implements ICallGoodsBoardPresenter {

    /**
     * Receives all three kinds of result; it is assigned once in the constructor.
     */
    private ICallGoodsBoard iCallGoodsBoard;
    public CallGoodsBoardPresenterImpl(ICallGoodsBoard iCallGoodsBoard) {

        this.iCallGoodsBoard = iCallGoodsBoard;
    }
    @Override
    public void getCallGoodsFromService(String url, PackageBoardSkuDetailModelTS packageBoardSkuDetailModelTS) {

        // Despite the get prefix, this posts call-goods data, and the reply is only a base
        // success-and-message response.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IPackageBoardService.class).callGoods(packageBoardSkuDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iCallGoodsBoard.getCallGoodsFromService(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iCallGoodsBoard.getCallGoodsFromService(appBaseResponseModel);
                // Logged after the view callback has run.
                Log.e("error msg", msg);
            }
        });
    }
    @Override
    public void getCallGoodsDetail(String url, PackageBoardSkuDetailModelTS packageBoardSkuDetailModelTS) {

        // The same body type as the submit request is used here to ask for the detail of a single
        // call-goods order.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IPackageBoardService.class).callGoodsDetail(packageBoardSkuDetailModelTS), new HttpUtils.OnResultListener<CallGoodsBoardDetailModel>() {
            @Override
            public void onSuccess(CallGoodsBoardDetailModel callGoodsBoardDetailModel) {
                if (callGoodsBoardDetailModel != null) {
                    iCallGoodsBoard.getCallGoodsDetail(callGoodsBoardDetailModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                CallGoodsBoardDetailModel callGoodsBoardDetailModel = new CallGoodsBoardDetailModel();
                callGoodsBoardDetailModel.setSuccess(false);
                callGoodsBoardDetailModel.setMsg(msg);
                iCallGoodsBoard.getCallGoodsDetail(callGoodsBoardDetailModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void getOffLineLineListData(String url) {

        // The line list comes from the offline order service and needs no request body.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IOrderOffLineService.class).getOffLineLineLitData(), new HttpUtils.OnResultListener<OffLineLineListModel>() {
            @Override
            public void onSuccess(OffLineLineListModel offLineLineListModel) {
                if (offLineLineListModel != null) {
                     // The result is delivered under a different view method name,
                     // getLineListData.
                     iCallGoodsBoard.getLineListData(offLineLineListModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // This failure is not logged, unlike the other two requests in this class.
                OffLineLineListModel offLineLineListModel = new OffLineLineListModel();
                offLineLineListModel.setSuccess(false);
                offLineLineListModel.setMsg(msg);
                iCallGoodsBoard.getLineListData(offLineLineListModel);
            }
        });
    }
}
