/*
 * Drives the ground SKU-detail screen. It loads detail, saves, submits and runs a pre-submit
 * check, each as one network call whose outcome goes back to an IGroundSkuDetail view. Every
 * method follows the same steps: build an IGroundSkuDetailService for the caller's url, get an
 * Observable from one service call, and hand it to HttpUtils.requestNetByPost. On success a
 * non-null body is passed to the view; on error a fresh model with success false and the error
 * message goes to that same view method. The HaiOu variants share view callbacks with their
 * standard counterparts, so the view cannot rely on knowing which request answered.
 */
package com.cyvovan.warehouse.Warehouse.GroundSkuDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IGroundSkuDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.model.GroundSkuDetailDataModel;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.HaiOuGroundSkuDetailModelTS;
import com.cyvovan.warehouse.service.IGroundSkuDetailService;

import rx.Observable;

public class GroundSkuDetailPresenterImpl implements IGroundSkuDetailPresenter {

    /**
     * The only destination for results; it is assigned once in the constructor and never changed.
     */
    private IGroundSkuDetail iGroundSkuDetail;

    public GroundSkuDetailPresenterImpl(IGroundSkuDetail iGroundSkuDetail) {
        this.iGroundSkuDetail = iGroundSkuDetail;
    }

    @Override
    public void getGroundSkuDetail(String url, GroundSkuDetailModelTS groundSkuDetailModelTS) {

        // The service is looked up on every call with the given url rather than stored, so a
        // caller may point each request at a different base address.
        IGroundSkuDetailService service = RetrofitHelper.getService(url,IGroundSkuDetailService.class);

        Observable<GroundSkuDetailDataModel> groundSkuDetailDataModelObservable = service.getGroundSkuDetail(groundSkuDetailModelTS);

        HttpUtils.requestNetByPost(groundSkuDetailDataModelObservable, new HttpUtils.OnResultListener<GroundSkuDetailDataModel>() {
            @Override
            public void onSuccess(GroundSkuDetailDataModel groundSkuDetailDataModel) {
                // A null body produces no view call, so a screen waiting on this result gets
                // neither data nor an error.
                if (groundSkuDetailDataModel != null){
                    iGroundSkuDetail.getGroundSkuDetail(groundSkuDetailDataModel);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                // Rebuilding a failure as a normal model with success false lets the view's
                // getGroundSkuDetail handle both cases. The view must therefore read the success
                // flag before it uses any other field.
                GroundSkuDetailDataModel groundSkuDetailDataModel = new GroundSkuDetailDataModel();
                groundSkuDetailDataModel.setSuccess(false);
                groundSkuDetailDataModel.setMsg(msg);
                iGroundSkuDetail.getGroundSkuDetail(groundSkuDetailDataModel);
                Log.e("error msg",msg);
            }
        });


    }

    @Override
    public void getHaiOuGroundSkuDetail(String url, HaiOuGroundSkuDetailModelTS groundSkuDetailModelTS) {
        // Takes a HaiOu-specific request model but returns the same GroundSkuDetailDataModel type
        // as the standard load.
        IGroundSkuDetailService service = RetrofitHelper.getService(url,IGroundSkuDetailService.class);

        Observable<GroundSkuDetailDataModel> groundSkuDetailDataModelObservable = service.getHaiOuGroundSkuDetail(groundSkuDetailModelTS);

        HttpUtils.requestNetByPost(groundSkuDetailDataModelObservable, new HttpUtils.OnResultListener<GroundSkuDetailDataModel>() {
            @Override
            public void onSuccess(GroundSkuDetailDataModel groundSkuDetailDataModel) {
                if (groundSkuDetailDataModel != null){
                    // Delivered through the view's getGroundSkuDetail, the same entry point as the
                    // standard load.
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
    public void getGroundSkuSaveDetail(String url, GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS) {
        // Saving needs only the generic AppBaseResponseModel reply, which carries the success flag
        // and message.
        IGroundSkuDetailService service = RetrofitHelper.getService(url,IGroundSkuDetailService.class);

        Observable<AppBaseResponseModel> groundSaveModelObservable = service.getGroundSkuSaveDetail(groundSkuDetailSaveModelTS);

        HttpUtils.requestNetByPost(groundSaveModelObservable, new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null){
                    iGroundSkuDetail.getGroundSkuSaveDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                // The failure becomes an AppBaseResponseModel with success false and the error
                // text, and it is delivered to getGroundSkuSaveDetail as if it were a real reply.
                AppBaseResponseModel groundSkuDetailDataModel = new AppBaseResponseModel();
                groundSkuDetailDataModel.setSuccess(false);
                groundSkuDetailDataModel.setMsg(msg);
                iGroundSkuDetail.getGroundSkuSaveDetail(groundSkuDetailDataModel);
                Log.e("error msg",msg);
            }

        });

    }

    @Override
    public void getGroundSkuSubmitDetail(String url, GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS) {
        // Uses the same request model as saving; only the service call and the view callback
        // differ.
        IGroundSkuDetailService service = RetrofitHelper.getService(url,IGroundSkuDetailService.class);

        Observable<AppBaseResponseModel> groundSaveModelObservable = service.getGroundSkuSubmitDetail(groundSkuDetailSaveModelTS);

        HttpUtils.requestNetByPost(groundSaveModelObservable, new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null){
                    iGroundSkuDetail.getGroundSkuSubmitDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                AppBaseResponseModel groundSkuDetailDataModel = new AppBaseResponseModel();
                groundSkuDetailDataModel.setSuccess(false);
                groundSkuDetailDataModel.setMsg(msg);
                iGroundSkuDetail.getGroundSkuSubmitDetail(groundSkuDetailDataModel);
                Log.e("error msg",msg);
            }

        });

    }

    @Override
    public void getHaiOuGroundSkuSubmitDetail(String url, GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS) {
        IGroundSkuDetailService service = RetrofitHelper.getService(url,IGroundSkuDetailService.class);

        // The HaiOu submit reuses the standard save/submit request model, whereas the HaiOu detail
        // load has its own request model.
        Observable<AppBaseResponseModel> groundSaveModelObservable = service.getHaiOuGroundSkuSubmitDetail(groundSkuDetailSaveModelTS);

        HttpUtils.requestNetByPost(groundSaveModelObservable, new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null){
                    // Reported through getGroundSkuSubmitDetail, so a standard submit and a HaiOu
                    // submit both land in one view handler.
                    iGroundSkuDetail.getGroundSkuSubmitDetail(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                AppBaseResponseModel groundSkuDetailDataModel = new AppBaseResponseModel();
                groundSkuDetailDataModel.setSuccess(false);
                groundSkuDetailDataModel.setMsg(msg);
                iGroundSkuDetail.getGroundSkuSubmitDetail(groundSkuDetailDataModel);
                Log.e("error msg",msg);
            }

        });

    }


    @Override
    public void getGroundSkuCheckDetail(String url, GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS) {

        IGroundSkuDetailService service = RetrofitHelper.getService(url,IGroundSkuDetailService.class);

        // Although this method is getGroundSkuCheckDetail, it calls the service's
        // getGroundSkuSubmitCheckDetail and reports to the view method of that same name.
        Observable<GroundSkuDetailCheckModel> groundSkuDetailDataModelObservable = service.getGroundSkuSubmitCheckDetail(groundSkuDetailSaveModelTS);

        HttpUtils.requestNetByPost(groundSkuDetailDataModelObservable, new HttpUtils.OnResultListener<GroundSkuDetailCheckModel>() {
            @Override
            public void onSuccess(GroundSkuDetailCheckModel groundSkuDetailCheckModel) {
                if (groundSkuDetailCheckModel != null){
                    iGroundSkuDetail.getGroundSkuSubmitCheckDetail(groundSkuDetailCheckModel);
                }
            }

            @Override
            public void onError(Throwable t, String msg) {
                // On failure the check result is marked unsuccessful and carries the error
                // message; this path writes no log entry.
                GroundSkuDetailCheckModel groundSkuDetailCheckModel = new GroundSkuDetailCheckModel();
                groundSkuDetailCheckModel.setSuccess(false);
                groundSkuDetailCheckModel.setMsg(msg);
                iGroundSkuDetail.getGroundSkuSubmitCheckDetail(groundSkuDetailCheckModel);
            }
        });
    }
}
