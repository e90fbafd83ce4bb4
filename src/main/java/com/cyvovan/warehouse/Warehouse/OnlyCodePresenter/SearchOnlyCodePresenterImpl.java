/*
 * Runs a code search against the server and hands the resulting list model to the view supplied at
 * construction. The service comes from RetrofitHelper for the given base URL, and its call is run
 * through HttpUtils.requestNetByPost with a listener that forwards either the reply or a failure
 * model.
 */
package com.cyvovan.warehouse.Warehouse.OnlyCodePresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ISearchOnlyCode;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.OnlyCodeListModel;
import com.cyvovan.warehouse.modelToService.SearchOnlyCodeModelTS;
import com.cyvovan.warehouse.service.ISearchOnlyCodeService;

public class SearchOnlyCodePresenterImpl implements ISearchOnlyCodePresenter {

    private ISearchOnlyCode iSearchOnlyCode;

    public SearchOnlyCodePresenterImpl(ISearchOnlyCode iSearchOnlyCode) {
        this.iSearchOnlyCode = iSearchOnlyCode;
    }

    @Override
    public void searchOnlyCode(String baseUrl, SearchOnlyCodeModelTS searchOnlyCodeModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(baseUrl, ISearchOnlyCodeService.class).searchOnlyCode(searchOnlyCodeModelTS),
                new HttpUtils.OnResultListener<OnlyCodeListModel>() {
                    @Override
                    public void onSuccess(OnlyCodeListModel onlyCodeListModel) {
                        // A null list model is ignored, which leaves the view without a callback.
                        if (onlyCodeListModel != null) {
                            iSearchOnlyCode.searchOnlyCode(onlyCodeListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String msg) {
                        // On error a fresh list model is built with success false and the error
                        // message, so the view gets one callback type whatever the outcome.
                        OnlyCodeListModel onlyCodeListModel = new OnlyCodeListModel();
                        onlyCodeListModel.setSuccess(false);
                        onlyCodeListModel.setMsg(msg);
                        iSearchOnlyCode.searchOnlyCode(onlyCodeListModel);
                        // The error text is written to the log after the view has it.
                        Log.e("error msg", msg);
                    }
                });
    }
}
