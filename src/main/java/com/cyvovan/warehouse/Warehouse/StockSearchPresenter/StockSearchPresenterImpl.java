/*
 * Posts a stock search and returns its result to the IStockSearchFragment given at construction.
 * The listener forwards a non-null StockSearchDataModel as it is. On error it builds a new one
 * with success set to false and the message copied in, so the fragment reads both outcomes from
 * getStockSearchData and must check the success flag.
 */
package com.cyvovan.warehouse.Warehouse.StockSearchPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IStockSearchFragment;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.StockSearchDataModel;
import com.cyvovan.warehouse.modelToService.StockSearchDataTS;
import com.cyvovan.warehouse.service.IStockSearchService;

public class StockSearchPresenterImpl implements IStockSearchPresenter {
    private IStockSearchFragment iStockSearchFragment;

    public StockSearchPresenterImpl(IStockSearchFragment iStockSearchFragment) {
        this.iStockSearchFragment = iStockSearchFragment;
    }

    public void getStockSearchData(String url, StockSearchDataTS jsonData) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IStockSearchService.class).getStockSearchData(jsonData), new HttpUtils.OnResultListener<StockSearchDataModel>() {
            @Override
            public void onSuccess(StockSearchDataModel stockSearchDataModel) {
                // A null result ends the call without notifying the fragment.
                if (stockSearchDataModel != null) {
                    iStockSearchFragment.getStockSearchData(stockSearchDataModel);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                StockSearchDataModel stockSearchDataModel = new StockSearchDataModel();
                stockSearchDataModel.setSuccess(false);
                stockSearchDataModel.setMsg(msg);
                iStockSearchFragment.getStockSearchData(stockSearchDataModel);
                // The error is logged under the tag "error msg" after the fragment has been told.
                Log.e("error msg", msg);
            }
        });
    }
}
