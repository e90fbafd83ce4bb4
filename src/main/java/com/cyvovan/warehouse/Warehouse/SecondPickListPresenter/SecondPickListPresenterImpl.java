/*
 * Fetches the second-pick list by posting the caller's request model to the second-pick service at
 * the given address. The outcome goes to the view callback supplied at construction. Success and
 * failure both end in the same view method, so the view tells them apart by the model's success
 * flag and message.
 */
package com.cyvovan.warehouse.Warehouse.SecondPickListPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ISecondPickList;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.SecondPickListModel;
import com.cyvovan.warehouse.modelToService.SecondPickStartModelTS;
import com.cyvovan.warehouse.service.ISecondPickService;

public class SecondPickListPresenterImpl implements ISecondPickListPresenter{
    /**
     * View callback that receives every result. It is set once in the constructor and not
     * null-checked before use.
     */
    private ISecondPickList iSecondPickList;

    public SecondPickListPresenterImpl(ISecondPickList iSecondPickList) {
        this.iSecondPickList = iSecondPickList;
    }

    @Override
    public void getSecondPickList(String serviceURL, SecondPickStartModelTS secondPickStartModelTS) {
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(serviceURL, ISecondPickService.class).getSecondPickList(secondPickStartModelTS),
                new HttpUtils.OnResultListener<SecondPickListModel>() {
                    @Override
                    public void onSuccess(SecondPickListModel secondPickListModel) {
                        // A null reply body is dropped, so the view gets no call for that request.
                        if (secondPickListModel != null) {
                            iSecondPickList.getSecondPickList(secondPickListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // On failure a fresh model is built with success false and the error text,
                        // so the view learns of failures through its usual result method.
                        SecondPickListModel secondPickListModel = new SecondPickListModel();
                        secondPickListModel.setSuccess(false);
                        secondPickListModel.setMsg(errorMsg);
                        iSecondPickList.getSecondPickList(secondPickListModel);
                        Log.e("error msg", errorMsg);
                    }
                }
        );
    }
}
