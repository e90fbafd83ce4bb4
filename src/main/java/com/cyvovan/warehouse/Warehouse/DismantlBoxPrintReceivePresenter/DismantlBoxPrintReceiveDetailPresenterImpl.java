/*
 * Drives the dismantle-box print receive detail screen: loading its detail, adding a note, saving
 * a temperature and saving receive info. Each of the four methods builds
 * IDismantlBoxPrintReceiveDetailService from the given url, posts the same
 * DismantlBoxPrintReceiveDetailModelTS body type through HttpUtils.requestNetByPost, and reports
 * to one IDismantlBoxPrintReceiveDetail method. Failures are reported with a locally built model
 * that has success false and the error message. The requests share only the view reference, so
 * calls do not depend on each other's order here.
 */
package com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IDismantlBoxPrintReceiveDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DismantlBoxPrintReceiveDetailModel;
import com.cyvovan.warehouse.modelToService.DismantlBoxPrintReceiveDetailModelTS;
import com.cyvovan.warehouse.service.IDismantlBoxPrintReceiveDetailService;

public class DismantlBoxPrintReceiveDetailPresenterImpl implements IDismantlBoxPrintReceiveDetailPresenter {

    /**
     * The only state. It is set in the constructor and used by all four listeners.
     */
    private IDismantlBoxPrintReceiveDetail iDismantlBoxPrintReceiveDetail;

    public DismantlBoxPrintReceiveDetailPresenterImpl(IDismantlBoxPrintReceiveDetail iDismantlBoxPrintReceiveDetail) {
        this.iDismantlBoxPrintReceiveDetail = iDismantlBoxPrintReceiveDetail;
    }

    @Override
    public void getDismantlBoxPrintReceiveDetail(String url, DismantlBoxPrintReceiveDetailModelTS receiveGoodDetailModelTS) {
        // The service is fetched anew from the url on each request.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(url, IDismantlBoxPrintReceiveDetailService.class).getDismantlBoxPrintReceiveDetail(receiveGoodDetailModelTS),  new HttpUtils.OnResultListener<DismantlBoxPrintReceiveDetailModel>() {
            @Override
            public void onSuccess(DismantlBoxPrintReceiveDetailModel receiveGoodDetailModel) {
                // A null detail reply produces no callback.
                if (receiveGoodDetailModel != null) {
                    iDismantlBoxPrintReceiveDetail.getDismantlBoxPrintReceiveDetail(receiveGoodDetailModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // The detail failure keeps the detail model type. The view gets success false and
                // errMsg, with no detail fields filled.
                DismantlBoxPrintReceiveDetailModel receiveGoodDetailModel = new DismantlBoxPrintReceiveDetailModel();
                receiveGoodDetailModel.setSuccess(false);
                receiveGoodDetailModel.setMsg(errMsg);
                iDismantlBoxPrintReceiveDetail.getDismantlBoxPrintReceiveDetail(receiveGoodDetailModel);
                Log.e("error msg", errMsg);
            }
        });
    }

    @Override
    public void addDismantlBoxPrintReceiveNote(String url, DismantlBoxPrintReceiveDetailModelTS receiveGoodDetailModelTS) {
        // The note reply is a plain AppBaseResponseModel, not the detail model.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(url, IDismantlBoxPrintReceiveDetailService.class).addDismantlBoxPrintReceiveNote(receiveGoodDetailModelTS),  new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    // The view method called here is addReceiveGoodNote, not a method named after
                    // this request.
                    iDismantlBoxPrintReceiveDetail.addReceiveGoodNote(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errMsg);
                iDismantlBoxPrintReceiveDetail.addReceiveGoodNote(appBaseResponseModel);
                Log.e("error msg", errMsg);
            }
        });
    }

    @Override
    public void saveTemperature(String url, DismantlBoxPrintReceiveDetailModelTS dismantlBoxPrintReceiveDetailModelTS) {
        // The temperature save posts the same body type as the other requests and reports to the
        // view's saveTemperature.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(url, IDismantlBoxPrintReceiveDetailService.class).saveTemperature(dismantlBoxPrintReceiveDetailModelTS),  new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iDismantlBoxPrintReceiveDetail.saveTemperature(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // As with the other calls, the error text becomes the msg of a failed reply.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errMsg);
                iDismantlBoxPrintReceiveDetail.saveTemperature(appBaseResponseModel);
                Log.e("error msg", errMsg);
            }
        });
    }

    @Override
    public void receiveInfoSave(String url, DismantlBoxPrintReceiveDetailModelTS dismantlBoxPrintReceiveDetailModelTS) {
        // Receive info is posted, and the reply goes to the view's receiveInfoSave.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(url, IDismantlBoxPrintReceiveDetailService.class).receiveInfoSave(dismantlBoxPrintReceiveDetailModelTS),  new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iDismantlBoxPrintReceiveDetail.receiveInfoSave(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // The view receives success false here and cannot tell a network failure from a
                // server rejection except by msg.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errMsg);
                iDismantlBoxPrintReceiveDetail.receiveInfoSave(appBaseResponseModel);
                Log.e("error msg", errMsg);
            }
        });
    }
}
