/*
 * Implements the staging-board child-detail presenter. Each method obtains an
 * IStagingBoardChildDetailService from RetrofitHelper for the given address, posts the call
 * through HttpUtils and reports the outcome to the IStagingBoardChildDetail view. A non-null reply
 * is forwarded as is. An error becomes a new model of the reply's type with success false and the
 * message, which goes to the same view method and is then logged, so the view handles success and
 * failure in one place.
 */
package com.cyvovan.warehouse.Warehouse.StagingBoardChildDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IStagingBoardChildDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.StagingBoardChildDetailModel;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.StagingBoardChildDetailModelTS;
import com.cyvovan.warehouse.service.IStagingBoardChildDetailService;

public class StagingBoardChildDetailPresenterImpl implements IStagingBoardChildDetailPresenter {

    /**
     * The view that both listeners call back into; it is fixed by the constructor.
     */
    private IStagingBoardChildDetail iStagingBoardChildDetail;

    public StagingBoardChildDetailPresenterImpl(IStagingBoardChildDetail iStagingBoardChildDetail) {
        this.iStagingBoardChildDetail = iStagingBoardChildDetail;
    }

    @Override
    public void getStagingBoardChildDetail(String stagingBoardChildDetailDataIP, StagingBoardChildDetailModelTS stagingBoardChildDetailModelTS) {

        // The detail request goes to stagingBoardChildDetailData and its reply is a
        // StagingBoardChildDetailModel.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(stagingBoardChildDetailDataIP,
                IStagingBoardChildDetailService.class).stagingBoardChildDetailData(stagingBoardChildDetailModelTS),

                new HttpUtils.OnResultListener<StagingBoardChildDetailModel>() {

                    @Override
                    public void onSuccess(StagingBoardChildDetailModel stagingBoardChildDetailModel) {
                        // If the body is null, getStagingBoardChildDetailData is not called.
                        if (stagingBoardChildDetailModel != null) {
                            iStagingBoardChildDetail.getStagingBoardChildDetailData(stagingBoardChildDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // The failure is sent to getStagingBoardChildDetailData as an unsuccessful
                        // StagingBoardChildDetailModel with the error text, then logged.
                        StagingBoardChildDetailModel stagingBoardChildDetailModel = new StagingBoardChildDetailModel();
                        stagingBoardChildDetailModel.setSuccess(false);
                        stagingBoardChildDetailModel.setMsg(msg);
                        iStagingBoardChildDetail.getStagingBoardChildDetailData(stagingBoardChildDetailModel);
                        Log.e("error msg", msg);
                    }
                });
    }

    @Override
    public void getCallGoodsFromService(String callGoodsIP, PackageBoardSkuDetailModelTS packageBoardSkuDetailModelTS) {

        // Calling goods uses the service's callGoods with the PackageBoardSkuDetailModelTS body,
        // and the reply is a plain AppBaseResponseModel.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(callGoodsIP,
                IStagingBoardChildDetailService.class).callGoods(packageBoardSkuDetailModelTS),

                new HttpUtils.OnResultListener<AppBaseResponseModel>() {

                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                        // Only a non-null reply reaches getCallGoodsFromService on the view.
                        if (appBaseResponseModel != null) {
                            iStagingBoardChildDetail.getCallGoodsFromService(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // Errors are reported through getCallGoodsFromService as an
                        // AppBaseResponseModel marked unsuccessful with msg.
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(msg);
                        iStagingBoardChildDetail.getCallGoodsFromService(appBaseResponseModel);
                        // Logged under the tag "error msg" only after the view has received the
                        // failure model.
                        Log.e("error msg", msg);
                    }
                });
    }
}
