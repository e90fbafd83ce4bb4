/*
 * Fetches the complete-sowing list and passes it to the ICompleteSowing view held from
 * construction. The call is built from the url through RetrofitHelper and run by
 * HttpUtils.requestNetByPost. Errors come back as a locally built list model with success false
 * and the message, so the view always reads the same type.
 */
package com.cyvovan.warehouse.Warehouse.CompleteSowingPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ICompleteSowing;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.CompleteSowingListModel;
import com.cyvovan.warehouse.service.ICompleteSowingService;

public class CompleteSowingPresenterImpl implements ICompleteSowingPresenter {

    private ICompleteSowing iCompleteSowing;

    public CompleteSowingPresenterImpl(ICompleteSowing iCompleteSowing) {
        this.iCompleteSowing = iCompleteSowing;
    }

    @Override
    public void getCompleteSowingList(String url) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, ICompleteSowingService.class).getCompleteSowingList(),  new HttpUtils.OnResultListener<CompleteSowingListModel>() {
            @Override
            public void onSuccess(CompleteSowingListModel completeSowingListModel) {
                // A null list model is ignored and the view hears nothing.
                if (completeSowingListModel != null) {
                    iCompleteSowing.getCompleteSowingList(completeSowingListModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String errMsg) {
                // This model carries only success and msg, so the view must check success before
                // reading any list content.
                CompleteSowingListModel completeSowingListModel = new CompleteSowingListModel();
                completeSowingListModel.setSuccess(false);
                completeSowingListModel.setMsg(errMsg);
                iCompleteSowing.getCompleteSowingList(completeSowingListModel);
                Log.e("error msg", errMsg);
            }
        });
    }
}
