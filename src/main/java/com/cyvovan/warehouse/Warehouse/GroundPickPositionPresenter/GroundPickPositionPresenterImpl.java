/*
 * Fetches SKU detail and checks a location for the ground pick-position screen, and reports the
 * results to an IGroundPickPosition view. Each method builds an IGroundSkuDetailService from the
 * given url, turns the request model into an Observable, and hands it to
 * HttpUtils.requestNetByPost. A success and a failure of the same request both reach the same view
 * method. A failure is rebuilt as a model whose success flag is false and whose message carries
 * the error text.
 */
package com.cyvovan.warehouse.Warehouse.GroundPickPositionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IGroundPickPosition;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.GroundPickPositionCheckLocationModel;
import com.cyvovan.warehouse.model.GroundSkuDetailDataModel;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailModelTS;
import com.cyvovan.warehouse.service.IGroundSkuDetailService;

import rx.Observable;

public class GroundPickPositionPresenterImpl implements IGroundPickPositionPresenter {

    /**
     * Holds the pick-position view, whatever the field name suggests. Both view calls made in this
     * class go to it.
     */
    private IGroundPickPosition iGroundSkuDetail;

    public GroundPickPositionPresenterImpl(IGroundPickPosition iGroundSkuDetail) {
        this.iGroundSkuDetail = iGroundSkuDetail;
    }

    @Override
    public void getGroundSkuDetail(String url, GroundSkuDetailModelTS groundSkuDetailModelTS) {

        IGroundSkuDetailService service = RetrofitHelper.getService(url,IGroundSkuDetailService.class);

        Observable<GroundSkuDetailDataModel> groundSkuDetailDataModelObservable = service.getGroundSkuDetail(groundSkuDetailModelTS);

        HttpUtils.requestNetByPost(groundSkuDetailDataModelObservable, new HttpUtils.OnResultListener<GroundSkuDetailDataModel>() {
            @Override
            public void onSuccess(GroundSkuDetailDataModel groundSkuDetailDataModel) {
                // Only a non-null result is forwarded; a null one leaves the view without any
                // callback.
                if (groundSkuDetailDataModel != null){
                    iGroundSkuDetail.getGroundSkuDetail(groundSkuDetailDataModel);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                GroundSkuDetailDataModel groundSkuDetailDataModel = new GroundSkuDetailDataModel();
                groundSkuDetailDataModel.setSuccess(false);
                groundSkuDetailDataModel.setMsg(msg);
                iGroundSkuDetail.getGroundSkuDetail(groundSkuDetailDataModel);
                Log.e("error msg",msg);
            }
        });


    }

    @Override
    public void checkLocation(String url, GroundSkuDetailModelTS groundSkuDetailModelTS) {
        IGroundSkuDetailService service = RetrofitHelper.getService(url,IGroundSkuDetailService.class);

        // The location check reuses the SKU-detail request model and service, but it yields a
        // GroundPickPositionCheckLocationModel.
        Observable<GroundPickPositionCheckLocationModel> re = service.checkLocation(groundSkuDetailModelTS);

        HttpUtils.requestNetByPost(re, new HttpUtils.OnResultListener<GroundPickPositionCheckLocationModel>() {
            @Override
            public void onSuccess(GroundPickPositionCheckLocationModel groundSkuDetailDataModel) {
                if (groundSkuDetailDataModel != null){
                    iGroundSkuDetail.checkLocation(groundSkuDetailDataModel);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                // A failed check is reported as success false with the error message; no log line
                // is written on this path.
                GroundPickPositionCheckLocationModel groundSkuDetailDataModel = new GroundPickPositionCheckLocationModel();
                groundSkuDetailDataModel.setSuccess(false);
                groundSkuDetailDataModel.setMsg(msg);
                iGroundSkuDetail.checkLocation(groundSkuDetailDataModel);
            }




        });


    }


}
