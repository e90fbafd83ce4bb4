/*
 * Handles the dismantle-box printing receive screen: loading its data and submitting it. Both
 * methods build IDismantlBoxPrintingReceiveService from the url, send a
 * DismantlBoxPrintingReceiveModelTS body through HttpUtils.requestNetByPost, and report to the
 * IDismantlBoxPrintingReceive view. The load returns its own model type, while the submit returns
 * a plain AppBaseResponseModel. Failures on either path become a local reply with success false
 * and the error message.
 */
package com.cyvovan.warehouse.Warehouse.DismantlBoxPrintReceivePresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IDismantlBoxPrintingReceive;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DismantlBoxPrintingReceiveModel;
import com.cyvovan.warehouse.modelToService.DismantlBoxPrintingReceiveModelTS;
import com.cyvovan.warehouse.service.IDismantlBoxPrintingReceiveService;

public class DismantlBoxPrintingReceivePresenterImpl implements IDismantlBoxPrintingReceivePresenter {

    /**
     * Receives both results and is set by the constructor.
     */
    private IDismantlBoxPrintingReceive iDismantlBoxPrintingReceive;

    public DismantlBoxPrintingReceivePresenterImpl(IDismantlBoxPrintingReceive iDismantlBoxPrintingReceive) {
        this.iDismantlBoxPrintingReceive = iDismantlBoxPrintingReceive;
    }

    @Override
    public void getDismantlBoxPrintingReceive(String url, DismantlBoxPrintingReceiveModelTS dismantlBoxPrintingReceiveModelTS) {
        // The load request goes to the service method of the same name.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(url, IDismantlBoxPrintingReceiveService.class).getDismantlBoxPrintingReceive(dismantlBoxPrintingReceiveModelTS),  new HttpUtils.OnResultListener<DismantlBoxPrintingReceiveModel>() {
            @Override
            public void onSuccess(DismantlBoxPrintingReceiveModel dismantlBoxPrintingReceiveModel) {
                // Null load replies are dropped silently.
                if (dismantlBoxPrintingReceiveModel != null) {
                    iDismantlBoxPrintingReceive.getDismantlBoxPrintingReceive(dismantlBoxPrintingReceiveModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // A failed load still reaches the view's normal load method, marked by success
                // false.
                DismantlBoxPrintingReceiveModel dismantlBoxPrintingReceiveModel = new DismantlBoxPrintingReceiveModel();
                dismantlBoxPrintingReceiveModel.setSuccess(false);
                dismantlBoxPrintingReceiveModel.setMsg(errMsg);
                iDismantlBoxPrintingReceive.getDismantlBoxPrintingReceive(dismantlBoxPrintingReceiveModel);
                Log.e("error msg", errMsg);
            }
        });
    }

    @Override
    public void getDismantlBoxPrintingReceiveSubmit(String url, DismantlBoxPrintingReceiveModelTS dismantlBoxPrintingReceiveModelTS) {
        // Despite its get prefix, this is the submit. It posts the same body type as the load and
        // returns only a base reply.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(url, IDismantlBoxPrintingReceiveService.class).getDismantlBoxPrintingReceiveSubmit(dismantlBoxPrintingReceiveModelTS),  new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                // With no reply object, no submit callback is made.
                if (appBaseResponseModel != null) {
                    iDismantlBoxPrintingReceive.getDismantlBoxPrintingReceiveSubmit(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // The failure becomes a base reply carrying errMsg.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errMsg);
                iDismantlBoxPrintingReceive.getDismantlBoxPrintingReceiveSubmit(appBaseResponseModel);
                Log.e("error msg", errMsg);
            }
        });
    }
}
