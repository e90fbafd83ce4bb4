/*
 * Connects a distribution-goods detail screen to three POST endpoints: load the detail, scan an
 * item, and submit the result. Each method builds a service from the given base url and passes the
 * call to HttpUtils.requestNetByPost. It then routes the outcome to the single
 * IDistributionGoodsDetail given to the constructor. A failure becomes a model of the same
 * response type with success false and the error text as msg, so the view handles data and errors
 * through one callback per request.
 */
package com.cyvovan.warehouse.Warehouse.DistributionGoodsDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IDistributionGoodsDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.DistributionGoodsDetailModel;
import com.cyvovan.warehouse.model.DistributionGoodsDetailScanModel;
import com.cyvovan.warehouse.modelToService.DistributionGoodsDetailModelTS;
import com.cyvovan.warehouse.service.IDistributionGoodsDetailService;

public class DistributionGoodsDetailPresenterImpl implements IDistributionGoodsDetailPresenter {
    /**
     * The view that receives every result; set once by the constructor and shared by all three
     * request methods.
     */
    private IDistributionGoodsDetail iDistributionGoodsDetail;
    public DistributionGoodsDetailPresenterImpl(IDistributionGoodsDetail iDistributionGoodsDetail){
        this.iDistributionGoodsDetail=iDistributionGoodsDetail;
    }
    /**
     * Posts the body to getDistributionGoodsDetail on a service created for url and reports the
     * reply through the view's getDistributionGoodsDetail.
     */
    @Override
    public void getDistributionGoodsDetail(String url,DistributionGoodsDetailModelTS distributionGoodsDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IDistributionGoodsDetailService.class).getDistributionGoodsDetail(distributionGoodsDetailModelTS), new HttpUtils.OnResultListener<DistributionGoodsDetailModel>() {
            @Override
            public void onSuccess(DistributionGoodsDetailModel distributionGoodsDetailModel) {
                // A null reply is not forwarded, so in that case the view receives no callback for
                // this request.
                if(distributionGoodsDetailModel!=null){
                    iDistributionGoodsDetail.getDistributionGoodsDetail(distributionGoodsDetailModel);
                }
            }

            @Override
            public void onError(Throwable throwable,String error) {
                // Wraps the failure in a new detail model with success false and msg set to the
                // error text, so the view reads it like a server reply; the view is called before
                // the error is logged.
                DistributionGoodsDetailModel distributionGoodsDetailModel=new DistributionGoodsDetailModel();
                distributionGoodsDetailModel.setSuccess(false);
                distributionGoodsDetailModel.setMsg(error);
                iDistributionGoodsDetail.getDistributionGoodsDetail(distributionGoodsDetailModel);
                Log.e("error msg",error);
            }
        });
    }

    /**
     * Follows the same flow as the detail request, but calls scanDistributionGoodsDetail and
     * delivers a DistributionGoodsDetailScanModel to the view's scanDistributionGoods.
     */
    @Override
    public void scanDistributionGoods(String url,DistributionGoodsDetailModelTS distributionGoodsDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IDistributionGoodsDetailService.class).scanDistributionGoodsDetail(distributionGoodsDetailModelTS), new HttpUtils.OnResultListener<DistributionGoodsDetailScanModel>() {
            @Override
            public void onSuccess(DistributionGoodsDetailScanModel distributionGoodsDetailScanModel) {
                if(distributionGoodsDetailScanModel!=null){
                    iDistributionGoodsDetail.scanDistributionGoods(distributionGoodsDetailScanModel);
                }
            }

            @Override
            public void onError(Throwable throwable,String error) {
                // On failure the view still gets a scan model, marked unsuccessful and carrying
                // the error text.
                DistributionGoodsDetailScanModel distributionGoodsDetailScanModel=new DistributionGoodsDetailScanModel();
                distributionGoodsDetailScanModel.setSuccess(false);
                distributionGoodsDetailScanModel.setMsg(error);
                iDistributionGoodsDetail.scanDistributionGoods(distributionGoodsDetailScanModel);
                Log.e("error msg",error);
            }
        });
    }

    /**
     * Posts the same body type to submitDistributionGoodsDetail; the reply is the generic
     * AppBaseResponseModel rather than a goods model, and it goes to the view's
     * submitDistributionGoods.
     */
    @Override
    public void submitDistributionGoods(String url,DistributionGoodsDetailModelTS distributionGoodsDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IDistributionGoodsDetailService.class).
            submitDistributionGoodsDetail(distributionGoodsDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if(appBaseResponseModel!=null){
                    iDistributionGoodsDetail.submitDistributionGoods(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable throwable,String error) {
                AppBaseResponseModel appBaseResponseModel=new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(error);
                iDistributionGoodsDetail.submitDistributionGoods(appBaseResponseModel);
                Log.e("error msg",error);
            }
        });
    }
}
