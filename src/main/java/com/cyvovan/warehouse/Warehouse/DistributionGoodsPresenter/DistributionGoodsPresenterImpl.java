/*
 * Loads the distribution goods list for one screen. getDistributionGoods posts the request body to
 * getDistributionGoodsList on a service built from the url, then passes the reply to the
 * IDistributionGoods given at construction. A failure reaches the same callback as a
 * DistributionGoodsListModel with success false and the error text as msg.
 */
package com.cyvovan.warehouse.Warehouse.DistributionGoodsPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IDistributionGoods;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.DistributionGoodsListModel;
import com.cyvovan.warehouse.modelToService.DistributionGoodsModelTS;
import com.cyvovan.warehouse.service.IDistributionGoodsService;

public class DistributionGoodsPresenterImpl implements  IDistributionGoodsPresenter {
    private IDistributionGoods iDistributionGoods;
    public DistributionGoodsPresenterImpl(IDistributionGoods iDistributionGoods){
        this.iDistributionGoods=iDistributionGoods;
    }

    @Override
    public void getDistributionGoods(String url,DistributionGoodsModelTS distributionGoodsModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IDistributionGoodsService.class).
            getDistributionGoodsList(distributionGoodsModelTS), new HttpUtils.OnResultListener<DistributionGoodsListModel>() {
            @Override
            public void onSuccess(DistributionGoodsListModel distributionGoodsListModel) {
                // Null replies are dropped, so the view gets no call for them.
                if(distributionGoodsListModel!=null){
                    iDistributionGoods.getDistributionGoodsList(distributionGoodsListModel);
                }
            }

            @Override
            public void onError(Throwable throwable,String error) {
                // The view is called before the error is logged. It can tell this failure from a
                // real reply only by the success flag.
                DistributionGoodsListModel distributionGoodsListModel=new DistributionGoodsListModel();
                distributionGoodsListModel.setSuccess(false);
                distributionGoodsListModel.setMsg(error);
                iDistributionGoods.getDistributionGoodsList(distributionGoodsListModel);
                Log.e("error msg",error);
            }
        });
    }
}
