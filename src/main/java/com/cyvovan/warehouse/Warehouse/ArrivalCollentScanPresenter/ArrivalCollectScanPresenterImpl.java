/*
 * Sends three POST requests for goods scanning and port binding, each through a Retrofit service
 * obtained for the caller's base url, and reports each outcome to one IArrivalAndCollectScan view.
 * Each method pairs a service call with a view callback of the same name: goodsArriveScanCode
 * yields an ArrivalScanBoxModel, goodsBindPortScanCode a CollectScanBoxModel, and goodsBindPort an
 * AppBaseResponseModel. On failure each method builds a new model of that type with success false
 * and the error message, so the view reads the success flag to tell outcomes apart. All three
 * methods send the same ArrivalCollectModelTS request body.
 */
package com.cyvovan.warehouse.Warehouse.ArrivalCollentScanPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IArrivalAndCollectScan;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ArrivalScanBoxModel;
import com.cyvovan.warehouse.model.CollectScanBoxModel;
import com.cyvovan.warehouse.modelToService.ArrivalCollectModelTS;
import com.cyvovan.warehouse.service.IArrivalCollectScanService;

public class ArrivalCollectScanPresenterImpl implements IArrivalCollectScanPresenter {

    /**
     * Final, so the view bound at construction is the only one ever notified.
     */
    private final IArrivalAndCollectScan iArrivalAndCollectScan;

    public ArrivalCollectScanPresenterImpl(IArrivalAndCollectScan iArrivalAndCollectScan) {
        this.iArrivalAndCollectScan = iArrivalAndCollectScan;
    }

    @Override
    public void goodsArriveScanCode(String url, ArrivalCollectModelTS arrivalCollectModelTS) {

        IArrivalCollectScanService iArrivalCollectScanService = RetrofitHelper.getService(url, IArrivalCollectScanService.class);
        //发送请求
        HttpUtils.requestNetByPost(iArrivalCollectScanService.goodsArriveScanCode(arrivalCollectModelTS), new HttpUtils.OnResultListener<ArrivalScanBoxModel>() {
            @Override
            public void onSuccess(ArrivalScanBoxModel arrivalScanBoxModel) {
                // A null body produces no view callback at all, unlike an error, which always
                // does.
                if (arrivalScanBoxModel != null) {
                    iArrivalAndCollectScan.goodsArriveScanCode(arrivalScanBoxModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // The view is told before the error is logged under the tag "error msg".
                ArrivalScanBoxModel arrivalScanBoxModel = new ArrivalScanBoxModel();
                arrivalScanBoxModel.setSuccess(false);
                arrivalScanBoxModel.setMsg(errorMsg);
                iArrivalAndCollectScan.goodsArriveScanCode(arrivalScanBoxModel);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void goodsBindPortScanCode(String url, ArrivalCollectModelTS arrivalCollectModelTS) {

        IArrivalCollectScanService iArrivalCollectScanService = RetrofitHelper.getService(url, IArrivalCollectScanService.class);
        //发送请求
        HttpUtils.requestNetByPost(iArrivalCollectScanService.goodsBindPortScanCode(arrivalCollectModelTS), new HttpUtils.OnResultListener<CollectScanBoxModel>() {
            @Override
            public void onSuccess(CollectScanBoxModel collectScanBoxModel) {
                // Same null rule as the arrival scan: nothing reaches the view when the body is
                // null.
                if (collectScanBoxModel != null) {
                    iArrivalAndCollectScan.goodsBindPortScanCode(collectScanBoxModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // The error becomes a CollectScanBoxModel with success false and msg equal to
                // errorMsg.
                CollectScanBoxModel collectScanBoxModel = new CollectScanBoxModel();
                collectScanBoxModel.setSuccess(false);
                collectScanBoxModel.setMsg(errorMsg);
                iArrivalAndCollectScan.goodsBindPortScanCode(collectScanBoxModel);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void goodsBindPort(String url, ArrivalCollectModelTS arrivalCollectModelTS) {

        IArrivalCollectScanService iArrivalCollectScanService = RetrofitHelper.getService(url, IArrivalCollectScanService.class);
        //发送请求
        HttpUtils.requestNetByPost(iArrivalCollectScanService.goodsBindPort(arrivalCollectModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel objectAppBaseResponseModel) {
                // Binding is answered with the plain AppBaseResponseModel rather than a box model;
                // null bodies are again ignored.
                if (objectAppBaseResponseModel != null) {
                    iArrivalAndCollectScan.goodsBindPort(objectAppBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // Same error wrapping as above, with AppBaseResponseModel as the carrier.
                AppBaseResponseModel objectAppBaseResponseModel = new AppBaseResponseModel();
                objectAppBaseResponseModel.setSuccess(false);
                objectAppBaseResponseModel.setMsg(errorMsg);
                iArrivalAndCollectScan.goodsBindPort(objectAppBaseResponseModel);
                Log.e("error msg", errorMsg);
            }
        });
    }
}
