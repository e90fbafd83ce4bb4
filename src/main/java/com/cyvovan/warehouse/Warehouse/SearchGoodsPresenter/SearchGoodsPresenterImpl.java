/*
 * Runs two goods lookups, SKU detail search and SKU print detail, and reports each to the
 * ISearchGoods view given at construction. Both build an ISearchGoodsService for the URL through
 * RetrofitHelper and execute the call with HttpUtils.requestNetByPost. Each request maps to its
 * own view callback. Failures are wrapped in a model of the expected type with success false and
 * the error message, so each callback handles both outcomes.
 */
package com.cyvovan.warehouse.Warehouse.SearchGoodsPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ISearchGoods;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.model.SearchGoodsListModel;
import com.cyvovan.warehouse.modelToService.PrintSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.SearchGoodsModelTS;
import com.cyvovan.warehouse.service.ISearchGoodsService;

public class SearchGoodsPresenterImpl implements ISearchGoodsPresenter
{
    /**
     * Shared view for both lookups; search results go to getSkuDetail and print data to
     * getSkuPrintDetail.
     */
    private ISearchGoods iSearchGoods;

    public SearchGoodsPresenterImpl(ISearchGoods iSearchGoods)
    {
        this.iSearchGoods = iSearchGoods;
    }

    @Override
    public void getSkuDetail(String url, SearchGoodsModelTS searchGoodsModelTS)
    {
        // The search criteria object is sent as-is to the SKU detail call, whose reply is a
        // SearchGoodsListModel.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, ISearchGoodsService.class)
              .getSkuDetail(searchGoodsModelTS), new HttpUtils.OnResultListener<SearchGoodsListModel>()
        {
            @Override
            public void onSuccess(SearchGoodsListModel response)
            {
                // A null search reply produces no view callback.
                if (response != null)
                {
                    iSearchGoods.getSkuDetail(response);
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg)
            {
                // A failed search reaches the view as a list model with success false and the
                // error text.
                SearchGoodsListModel model = new SearchGoodsListModel();
                model.setSuccess(false);
                model.setMsg(errorMsg);
                iSearchGoods.getSkuDetail(model);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void getSkuPrintDetail(String url, PrintSkuDetailModelTS printSkuDetailModelTS)
    {
        // The print detail request sends PrintSkuDetailModelTS to the same service interface and
        // expects a PrintSkuDetailModel.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, ISearchGoodsService.class)
              .printSkuDetail(printSkuDetailModelTS), new HttpUtils.OnResultListener<PrintSkuDetailModel>()
        {
            @Override
            public void onSuccess(PrintSkuDetailModel response)
            {
                // As in the search, a null reply is ignored.
                if (response != null)
                {
                    iSearchGoods.getSkuPrintDetail(response);
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg)
            {
                // A failed print lookup is reported through getSkuPrintDetail as a print model
                // with success false and the error message.
                PrintSkuDetailModel model = new PrintSkuDetailModel();
                model.setSuccess(false);
                model.setMsg(errorMsg);
                iSearchGoods.getSkuPrintDetail(model);
                Log.e("error msg", errorMsg);
            }
        });
    }
}
