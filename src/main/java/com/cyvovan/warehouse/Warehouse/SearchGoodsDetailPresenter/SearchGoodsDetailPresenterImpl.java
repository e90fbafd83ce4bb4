/*
 * Requests the position details of an SKU and forwards the reply to the ISearchGoodsDetail view
 * held since construction. ISearchGoodsService is built for the URL by RetrofitHelper, its
 * getSkuPositionDetail call is run by HttpUtils.requestNetByPost, and the listener reports back.
 * Errors arrive through the same view callback as a SearchGoodsDetailModel marked unsuccessful.
 */
package com.cyvovan.warehouse.Warehouse.SearchGoodsDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ISearchGoodsDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.SearchGoodsDetailModel;
import com.cyvovan.warehouse.modelToService.SearchGoodsModelTS;
import com.cyvovan.warehouse.service.ISearchGoodsService;

/**
 * 1、完成请求，完成SKU位置详情的请求
 */
public class SearchGoodsDetailPresenterImpl implements ISearchGoodsDetailPresenter
{
    /**
     * View receiving both real and substitute detail models.
     */
    private ISearchGoodsDetail iSearchGoodsDetail;

    public SearchGoodsDetailPresenterImpl(ISearchGoodsDetail iSearchGoodsDetail)
    {
        this.iSearchGoodsDetail = iSearchGoodsDetail;
    }

    @Override
    public void getSkuPositionDetail(String url, SearchGoodsModelTS searchGoodsModelTS)
    {
        // Uses the same SearchGoodsModelTS request type as the goods list search, sent here to the
        // position detail endpoint.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, ISearchGoodsService.class)
              .getSkuPositionDetail(searchGoodsModelTS), new HttpUtils.OnResultListener<SearchGoodsDetailModel>()
        {
            @Override
            public void onSuccess(SearchGoodsDetailModel response)
            {
                // A null body leaves the view without a callback.
                if (response != null)
                {
                    iSearchGoodsDetail.getSkuPositionDetail(response);
                }
            }

            @Override
            public void onError(Throwable t, String errorMsg)
            {
                // Failure becomes a detail model with success false and msg set to the error text.
                SearchGoodsDetailModel model = new SearchGoodsDetailModel();
                model.setSuccess(false);
                model.setMsg(errorMsg);
                iSearchGoodsDetail.getSkuPositionDetail(model);
                Log.e("error msg", errorMsg);
            }
        });

    }
}
