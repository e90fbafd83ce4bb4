/*
 * Sends second-pick requests to the service at a given address and routes each reply to the view
 * callback passed in the constructor. Each method builds a service proxy for the address, posts
 * the request and waits on a listener. A non-null reply goes to the matching view method. Any
 * error is turned into a model with success false and the error text, sent to that same method,
 * and then logged. Start and refresh take the same request model and both return detail models,
 * but they report to different view methods.
 */
package com.cyvovan.warehouse.Warehouse.SecondPickPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ISecondPick;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SecondPickDetailModel;
import com.cyvovan.warehouse.model.SecondPickWallListModel;
import com.cyvovan.warehouse.modelToService.SecondPickStartModelTS;
import com.cyvovan.warehouse.service.ISecondPickService;

public class SecondPickPresenterImpl implements ISecondPickPresenter{
    /**
     * Single view callback shared by all four request methods. Each result type arrives through
     * its own view method, so the view tells replies apart by which method is called.
     */
    private ISecondPick iSecondPick;

    public SecondPickPresenterImpl(ISecondPick iSecondPick) {
        this.iSecondPick = iSecondPick;
    }

    @Override
    public void getSecondPickWallList(String serviceURL) {
        // The wall-list request carries no body; only the service address shapes it.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(serviceURL, ISecondPickService.class).getSecondPickWallList(),
                new HttpUtils.OnResultListener<SecondPickWallListModel>() {
                    @Override
                    public void onSuccess(SecondPickWallListModel secondPickWallListModel) {
                        // A null reply is dropped, and the view receives no call for this request.
                        if (secondPickWallListModel != null) {
                            iSecondPick.getSecondPickWallList(secondPickWallListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // The failure is reported through the same view method as success. The
                        // view has to check the success flag before reading any wall data.
                        SecondPickWallListModel secondPickWallListModel = new SecondPickWallListModel();
                        secondPickWallListModel.setSuccess(false);
                        secondPickWallListModel.setMsg(errorMsg);
                        iSecondPick.getSecondPickWallList(secondPickWallListModel);
                        // Every failure in this class is logged under the same tag, so log entries
                        // differ only by their message.
                        Log.e("error msg", errorMsg);
                    }
                });
    }

    @Override
    public void startSecondPick(String serviceURL, SecondPickStartModelTS secondPickStartModelTS) {
        // Posts the caller's start model. The reply is a detail model delivered through the view's
        // start method.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(serviceURL, ISecondPickService.class).startSecondPick(secondPickStartModelTS),
                new HttpUtils.OnResultListener<SecondPickDetailModel>() {
                    @Override
                    public void onSuccess(SecondPickDetailModel secondPickDetailModel) {
                        if (secondPickDetailModel != null) {
                            iSecondPick.startSecondPick(secondPickDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // Failure yields an empty detail model with success false, so the view's
                        // start handler must not assume detail data is present.
                        SecondPickDetailModel secondPickDetailModel = new SecondPickDetailModel();
                        secondPickDetailModel.setSuccess(false);
                        secondPickDetailModel.setMsg(errorMsg);
                        iSecondPick.startSecondPick(secondPickDetailModel);
                        Log.e("error msg", errorMsg);
                    }
                });
    }

    @Override
    public void refreshSecondPick(String serviceURL, SecondPickStartModelTS secondPickStartModelTS) {
        // Refresh sends the same kind of request model as start and gets the same detail model
        // back. Its result, on both success and failure, goes to the view's scan-start method
        // rather than the start method.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(serviceURL, ISecondPickService.class).refreshSecondPick(secondPickStartModelTS),
                new HttpUtils.OnResultListener<SecondPickDetailModel>() {
                    @Override
                    public void onSuccess(SecondPickDetailModel secondPickDetailModel) {
                        if (secondPickDetailModel != null) {
                            iSecondPick.startSecondPickScan(secondPickDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // As with start, the failure model carries only the success flag and the
                        // error text, here delivered to the scan-start method.
                        SecondPickDetailModel secondPickDetailModel = new SecondPickDetailModel();
                        secondPickDetailModel.setSuccess(false);
                        secondPickDetailModel.setMsg(errorMsg);
                        iSecondPick.startSecondPickScan(secondPickDetailModel);
                        Log.e("error msg", errorMsg);
                    }
                });
    }

    @Override
    public void completeSecondPick(String serviceURL, SecondPickStartModelTS secondPickStartModelTS) {
        // Completion returns the base response model rather than a detail model.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(serviceURL, ISecondPickService.class).completeSecondPick(secondPickStartModelTS),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {
                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                        if (appBaseResponseModel != null) {
                            iSecondPick.completeSecondPick(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // A failed completion still reaches the view's completion method, with
                        // success false and the error text.
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(errorMsg);
                        iSecondPick.completeSecondPick(appBaseResponseModel);
                        Log.e("error msg", errorMsg);
                    }
                });
    }
}
