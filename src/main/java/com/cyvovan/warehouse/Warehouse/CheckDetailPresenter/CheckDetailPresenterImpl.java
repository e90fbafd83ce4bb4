/*
 * Sends the check-detail requests to the server and hands each reply back to the fragment passed
 * to the constructor. Each of the two methods gets an ICheckDetailService for the given url from
 * RetrofitHelper, passes the resulting call to HttpUtils.requestNetByPost, and answers through the
 * matching ICheckDetailFragment method. On failure it builds a model locally with success false
 * and the error message. The fragment therefore reads both outcomes from the same model type.
 */
package com.cyvovan.warehouse.Warehouse.CheckDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ICheckDetailFragment;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CheckDetailDataModel;
import com.cyvovan.warehouse.modelToService.AddCheckDetailMissionModelTS;
import com.cyvovan.warehouse.service.ICheckDetailService;

public class CheckDetailPresenterImpl implements ICheckDetailPresenter {

    /**
     * Receives every result. It is set once in the constructor and shared by both requests, so it
     * must be non-null before either method runs.
     */
    private ICheckDetailFragment iCheckDetailFragment;

    public CheckDetailPresenterImpl(ICheckDetailFragment iCheckDetailFragment) {
        this.iCheckDetailFragment = iCheckDetailFragment;
    }

    @Override
    public void checkDetailData(String url) {
        // The service is looked up from the url on every call, so each request can go to a
        // different address.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, ICheckDetailService.class).checkDetailData(),  new HttpUtils.OnResultListener<CheckDetailDataModel>() {
            @Override
            public void onSuccess(CheckDetailDataModel checkDetailDataModel) {
                // A null reply is dropped without notice, so the fragment gets no callback at all
                // and must not block waiting for one.
                if (checkDetailDataModel != null) {
                    iCheckDetailFragment.checkDetailData(checkDetailDataModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // Wraps the failure in the normal reply type. For example, errMsg "timeout"
                // becomes success false with msg "timeout", which the fragment handles on its
                // usual checkDetailData path.
                CheckDetailDataModel checkDetailDataModel = new CheckDetailDataModel();
                checkDetailDataModel.setSuccess(false);
                checkDetailDataModel.setMsg(errMsg);
                iCheckDetailFragment.checkDetailData(checkDetailDataModel);
                Log.e("error msg", errMsg);
            }
        });
    }

    @Override
    public void addCheckDetailMission(String url, AddCheckDetailMissionModelTS addCheckDetailMissionModelTS) {
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(url, ICheckDetailService.class).addCheckDetailMission(addCheckDetailMissionModelTS),  new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                // The same null rule applies here: with no reply object, addCheckDetailMission on
                // the fragment is never called.
                if (appBaseResponseModel != null) {
                    iCheckDetailFragment.addCheckDetailMission(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errMsg);
                iCheckDetailFragment.addCheckDetailMission(appBaseResponseModel);
                Log.e("error msg", errMsg);
            }
        });
    }
}
