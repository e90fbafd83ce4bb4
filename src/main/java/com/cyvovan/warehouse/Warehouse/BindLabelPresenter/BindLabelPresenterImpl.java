/*
 * Connects the bind label screen to two POST endpoints, one that loads the label list and one that
 * completes the binding. It uses the same flow as the other presenters: build the service from the
 * url, send the request through HttpUtils, and report success or a synthesized failure to the
 * IBindLabel view.
 */
package com.cyvovan.warehouse.Warehouse.BindLabelPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IBindLabel;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BindLabelListModel;
import com.cyvovan.warehouse.modelToService.BindLabelModelTS;
import com.cyvovan.warehouse.service.IBindLabelListService;

public class BindLabelPresenterImpl implements IBindLabelPresenter {

    /**
     * The view that both callbacks report to; it is set only by the constructor.
     */
    private IBindLabel iBindLabel;
    public BindLabelPresenterImpl(IBindLabel iBindLabel) {
        this.iBindLabel = iBindLabel;
    }
    @Override
    public void getBindLabelList(String url) {

        // The list request sends no body, so the url alone selects what is fetched.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IBindLabelListService.class).getBindLabelList(), new HttpUtils.OnResultListener<BindLabelListModel>() {
            @Override
            public void onSuccess(BindLabelListModel bindLabelListModel) {
                // When the body is null, nothing is passed to the view.
                if (bindLabelListModel != null) {
                    iBindLabel.getBindLabelList(bindLabelListModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // The error is not logged here; only the view receives the message, inside a model
                // flagged as unsuccessful.
                BindLabelListModel bindLabelListModel = new BindLabelListModel();
                bindLabelListModel.setSuccess(false);
                bindLabelListModel.setMsg(msg);
                iBindLabel.getBindLabelList(bindLabelListModel);
            }
        });

    }

    @Override
    public void completeBindLabelList(String url, BindLabelModelTS bindLabelModelTS) {

        // Sends the completed bindings as BindLabelModelTS, and the reply is reduced to a success
        // flag and a message.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IBindLabelListService.class).completeBindLabelList(bindLabelModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iBindLabel.completeBindLabelList(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iBindLabel.completeBindLabelList(appBaseResponseModel);
            }
        });
    }
}
