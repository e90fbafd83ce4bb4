/*
 * Implements the sowing-mission presenter by sending each request as a POST through HttpUtils and
 * reporting the result to the ISowingMission view held since construction. Every method asks
 * RetrofitHelper for an ISowingMissionService at the address it is given, builds the service call
 * and attaches a listener. A non-null reply is forwarded to the view unchanged. An error is
 * wrapped in a new model of the reply's type with success false and the message, passed to the
 * same view method and then written to the Android error log. Because both outcomes use one
 * callback, the view tells them apart by the success flag.
 */
package com.cyvovan.warehouse.Warehouse.SowingMissionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ISowingMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.CompleteSowingDetailModel;
import com.cyvovan.warehouse.model.SowingMissionCustomerListModel;
import com.cyvovan.warehouse.model.SowingMissionSkuListModel;
import com.cyvovan.warehouse.modelToService.CompleteSowingDetailModelTS;
import com.cyvovan.warehouse.modelToService.SowingMissionCustomerListModelTS;
import com.cyvovan.warehouse.service.ISowingMissionService;

public class SowingMissionPresenterImpl implements ISowingMissionPresenter {

    /**
     * Target of every listener callback; it is assigned only in the constructor.
     */
    private ISowingMission iSowingMission;

    public SowingMissionPresenterImpl(ISowingMission iSowingMission) {
        this.iSowingMission = iSowingMission;
    }

    @Override
    public void getSowingMissionCustomerList(String getSowingMissionCustomerIP, SowingMissionCustomerListModelTS sowingMissionCustomerListModelTS) {

        // The service is built on every call from getSowingMissionCustomerIP, and the request body
        // is passed straight to getSowingMissionCustomerList.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(getSowingMissionCustomerIP,
                ISowingMissionService.class).getSowingMissionCustomerList(sowingMissionCustomerListModelTS),

                new HttpUtils.OnResultListener<SowingMissionCustomerListModel>() {

                    @Override
                    public void onSuccess(SowingMissionCustomerListModel sowingMissionCustomerListModel) {
                        // Null replies are skipped, so the view is only notified when the server
                        // returned a body.
                        if (sowingMissionCustomerListModel != null) {
                            iSowingMission.getSowingCustomerList(sowingMissionCustomerListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // The failure reaches the view as a SowingMissionCustomerListModel with
                        // success false and the error text, through the same getSowingCustomerList
                        // callback as a real reply.
                        SowingMissionCustomerListModel sowingMissionCustomerListModel = new SowingMissionCustomerListModel();
                        sowingMissionCustomerListModel.setSuccess(false);
                        sowingMissionCustomerListModel.setMsg(msg);
                        iSowingMission.getSowingCustomerList(sowingMissionCustomerListModel);
                        // Logging comes after the view is notified, so the view has already
                        // received the failure model when the message is written under the tag
                        // "error msg".
                        Log.e("error msg", msg);
                    }
                });
    }

    @Override
    public void getSowingMissionSkuList(String getSowingMissionSkuIP) {

        // This request carries no body; getSowingMissionSkuList on the service takes no arguments
        // and only the address varies.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(getSowingMissionSkuIP,
                ISowingMissionService.class).getSowingMissionSkuList(),

                new HttpUtils.OnResultListener<SowingMissionSkuListModel>() {

                    @Override
                    public void onSuccess(SowingMissionSkuListModel sowingMissionSkuListModel) {
                        // As in the customer-list call, a null reply produces no callback.
                        if (sowingMissionSkuListModel != null) {
                            iSowingMission.getSowingSkuList(sowingMissionSkuListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // The SKU list error path builds a SowingMissionSkuListModel marked
                        // unsuccessful, so getSowingSkuList must check success before reading list
                        // data.
                        SowingMissionSkuListModel sowingMissionSkuListModel = new SowingMissionSkuListModel();
                        sowingMissionSkuListModel.setSuccess(false);
                        sowingMissionSkuListModel.setMsg(msg);
                        iSowingMission.getSowingSkuList(sowingMissionSkuListModel);
                        Log.e("error msg", msg);
                    }
                });
    }

    @Override
    public void completeSowingDetail(String completeSowingDetailIP, CompleteSowingDetailModelTS completeSowingDetailModelTS) {

        // Posts the completion body to completeSowingDetail; the reply type is
        // CompleteSowingDetailModel rather than the shared base response.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(completeSowingDetailIP,
                ISowingMissionService.class).completeSowingDetail(completeSowingDetailModelTS),

                new HttpUtils.OnResultListener<CompleteSowingDetailModel>() {

                    @Override
                    public void onSuccess(CompleteSowingDetailModel completeSowingDetailModel) {
                        // Forwards a non-null completion result to completeSowing unchanged.
                        if (completeSowingDetailModel != null) {
                            iSowingMission.completeSowing(completeSowingDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // A failed completion still reaches completeSowing, as a model with
                        // success false carrying msg.
                        CompleteSowingDetailModel completeSowingDetailModel = new CompleteSowingDetailModel();
                        completeSowingDetailModel.setSuccess(false);
                        completeSowingDetailModel.setMsg(msg);
                        iSowingMission.completeSowing(completeSowingDetailModel);
                        // The error text is logged after the view has been told, matching the
                        // other two methods.
                        Log.e("error msg", msg);
                    }
                });
    }
}
