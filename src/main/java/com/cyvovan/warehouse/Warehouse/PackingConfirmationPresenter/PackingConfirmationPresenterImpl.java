/*
 * Turns two scan actions into POST requests through RetrofitHelper and HttpUtils, and hands each
 * result back to the IPackingConfirmation view given to the constructor. Each method pairs a
 * service call with a listener. A non-null reply goes straight to the view. A failure is wrapped
 * in a new model marked unsuccessful and carrying the error message, so the view reads both
 * outcomes through one callback per scan type.
 */
package com.cyvovan.warehouse.Warehouse.PackingConfirmationPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPackingConfirmation;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseDataNullModel;
import com.cyvovan.warehouse.model.ArrivalScanBoxModel;
import com.cyvovan.warehouse.modelToService.ArrivalCollectModelTS;
import com.cyvovan.warehouse.modelToService.PackingConfirmationModelTS;
import com.cyvovan.warehouse.service.PackingConfirmationService;

public class PackingConfirmationPresenterImpl implements PackingConfirmationPresenter{

    /**
     * The single view that receives results from both requests; it is set once in the constructor.
     */
    private final IPackingConfirmation iPackingConfirmation;

    public PackingConfirmationPresenterImpl(IPackingConfirmation iPackingConfirmation) {
        this.iPackingConfirmation = iPackingConfirmation;
    }

    @Override
    public void scanTheCodeAtTheStation(String url, PackingConfirmationModelTS arrivalCollectModelTS) {
        // The station scan posts to the service's goodsArriveScanCode endpoint and expects a reply
        // with no data payload.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, PackingConfirmationService.class).goodsArriveScanCode(arrivalCollectModelTS), new HttpUtils.OnResultListener<AppBaseResponseDataNullModel>() {
            @Override
            public void onSuccess(AppBaseResponseDataNullModel arrivalScanBoxModel) {
                // A null reply triggers no callback, so the view hears nothing for that request.
                if(arrivalScanBoxModel!=null){
                    iPackingConfirmation.scanTheCodeAtTheStation(arrivalScanBoxModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // A locally built failure reply lets the view read the success flag and message
                // just as it would from the server.
                AppBaseResponseDataNullModel appBaseResponseModel = new AppBaseResponseDataNullModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(msg);
                iPackingConfirmation.scanTheCodeAtTheStation(appBaseResponseModel);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void goodsBindPortScanCode(String url, ArrivalCollectModelTS arrivalCollectModelTS) {
        // Results of this request arrive at the view through goodsArriveScanCodePackingConfirmed.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,PackingConfirmationService.class).goodsBindPortScanCode(arrivalCollectModelTS), new HttpUtils.OnResultListener<ArrivalScanBoxModel>() {
            @Override
            public void onSuccess(ArrivalScanBoxModel collectScanBoxModel) {
                if (collectScanBoxModel!=null){
                    iPackingConfirmation.goodsArriveScanCodePackingConfirmed(collectScanBoxModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                ArrivalScanBoxModel arrivalScanBoxModel=new ArrivalScanBoxModel();
                arrivalScanBoxModel.setSuccess(false);
                arrivalScanBoxModel.setMsg(msg);
                iPackingConfirmation.goodsArriveScanCodePackingConfirmed(arrivalScanBoxModel);
                Log.e("error msg", msg);
            }
        });
    }
}
