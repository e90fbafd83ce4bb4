/*
 * Presenter for the enchase detail screen: each public method wraps one IEnchaseDetailService call
 * and forwards its result to the single IEnchaseDetail view given at construction. Four of the
 * five methods turn a failure into an empty model of the expected type with success false and the
 * error message, so the view reads results and failures through one callback. The SKU label image
 * call passes null instead. A null body on success produces no callback, and the calls are
 * independent of each other.
 */
package com.cyvovan.warehouse.Warehouse.EnchaseDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.EnchaseDetailCompleteModel;
import com.cyvovan.warehouse.model.EnchaseDetailModel;
import com.cyvovan.warehouse.model.EnchaseDetailVehicleTypeModel;
import com.cyvovan.warehouse.model.TemplateSizeModel;
import com.cyvovan.warehouse.modelToService.EnchaseDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.EnchaseDetailModelTS;
import com.cyvovan.warehouse.modelToService.PrintImageSkuLabelModelTS;
import com.cyvovan.warehouse.modelToService.TemplateSizeModelTS;
import com.cyvovan.warehouse.service.IEnchaseDetailService;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Each method posts one request through the service returned for url. The result comes back
 * asynchronously through the matching IEnchaseDetail callback.
 */
public class EnchaseDetailPresenterImpl implements IEnchaseDetailPresenter {
    /**
     * This view receives every result; it is fixed at construction and shared by all five request
     * methods.
     */
    private IEnchaseDetail iEnchaseDetail;
    public  EnchaseDetailPresenterImpl(IEnchaseDetail iEnchaseDetail) {
        this.iEnchaseDetail=iEnchaseDetail;
    }

    @Override
    public void getEnchaseDetail(String url, EnchaseDetailModelTS enchaseDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IEnchaseDetailService.class).getEnchaseDetailSku(enchaseDetailModelTS), new HttpUtils.OnResultListener<EnchaseDetailModel>() {
            @Override
            public void onSuccess(EnchaseDetailModel enchaseDetailModel) {
                // Null success bodies are ignored, so a caller waiting on this callback gets
                // nothing for that request.
                if(enchaseDetailModel!=null){
                    iEnchaseDetail.getEnchaseDetail(enchaseDetailModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // The built model carries only success false and msg; its other fields are
                // whatever the no-argument constructor leaves, so the view must check success
                // before reading data.
                EnchaseDetailModel enchaseDetailModel=new EnchaseDetailModel();
                enchaseDetailModel.setSuccess(false);
                enchaseDetailModel.setMsg(msg);
                iEnchaseDetail.getEnchaseDetail(enchaseDetailModel);
            }
        });
    }

    @Override
    public void completeEnchaseDetail(String url, EnchaseDetailCompleteModelTS enchaseDetailCompleteModelTS) {
        // Sends the completion request; the reply goes to completeEnchaseDetail on the view, not
        // to getEnchaseDetail.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IEnchaseDetailService.class).completeEnchaseDetail(enchaseDetailCompleteModelTS), new HttpUtils.OnResultListener<EnchaseDetailCompleteModel>() {
            @Override
            public void onSuccess(EnchaseDetailCompleteModel enchaseDetailCompleteModel) {
                if(enchaseDetailCompleteModel!=null){
                    iEnchaseDetail.completeEnchaseDetail(enchaseDetailCompleteModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // Same failure pattern as the detail request: success false plus the error text.
                EnchaseDetailCompleteModel enchaseDetailCompleteModel=new EnchaseDetailCompleteModel();
                enchaseDetailCompleteModel.setSuccess(false);
                enchaseDetailCompleteModel.setMsg(msg);
                iEnchaseDetail.completeEnchaseDetail(enchaseDetailCompleteModel);
            }
        });
    }

    @Override
    public void getSkuPrintImageDetail(String url, PrintImageSkuLabelModelTS printImageSkuLabelModelTS) {
        // The label image comes back as a raw ResponseBody rather than a parsed model, and the
        // listener methods here declare IOException, which the listener type permits.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IEnchaseDetailService.class).printSkuImageDetail(printImageSkuLabelModelTS), new HttpUtils.OnResultListener<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody printSkuDetailModel) throws IOException {
                if(printSkuDetailModel!=null){
                    iEnchaseDetail.getSkuPrintImageDetail(printSkuDetailModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) throws IOException {
                // Unlike the other requests, a failure reaches the view as null, so the view's
                // handler must treat null as the error case; the message itself only goes to the
                // log.
                iEnchaseDetail.getSkuPrintImageDetail(null);
                Log.e("error msg",msg);
            }
        });
    }
    @Override
    public void getTemplateSizeDetail(String url, TemplateSizeModelTS templateSizeModelTS) {
        // Template size replies are parsed into TemplateSizeModel and handed to
        // getTemplateSizeDetail on the view.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IEnchaseDetailService.class).getTemplateSizeDetail(templateSizeModelTS), new HttpUtils.OnResultListener<TemplateSizeModel>() {
            @Override
            public void onSuccess(TemplateSizeModel printSkuDetailModel) {
                if (printSkuDetailModel != null) {
                    iEnchaseDetail.getTemplateSizeDetail(printSkuDetailModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                TemplateSizeModel templateSizeModel=new TemplateSizeModel();
                templateSizeModel.setSuccess(false);
                templateSizeModel.setMsg(msg);
                iEnchaseDetail.getTemplateSizeDetail(templateSizeModel);
            }

        });
    }

    /**
     * 加载全部车型
     */
    @Override
    public void getVehicleType(String url) {
        // There is no request body. The only input is url, which selects the service.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IEnchaseDetailService.class).getVehicleType(), new HttpUtils.OnResultListener<EnchaseDetailVehicleTypeModel>() {
            @Override
            public void onSuccess(EnchaseDetailVehicleTypeModel enchaseDetailVehicleTypeModel) {
                // As with the other requests, a null vehicle type reply yields no callback.
                if (enchaseDetailVehicleTypeModel != null) {
                    iEnchaseDetail.getVehicleType(enchaseDetailVehicleTypeModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // A failure builds an EnchaseDetailVehicleTypeModel with success false and msg, so
                // the vehicle type handler covers both outcomes.
                EnchaseDetailVehicleTypeModel enchaseDetailVehicleTypeModel=new EnchaseDetailVehicleTypeModel();
                enchaseDetailVehicleTypeModel.setSuccess(false);
                enchaseDetailVehicleTypeModel.setMsg(msg);
                iEnchaseDetail.getVehicleType(enchaseDetailVehicleTypeModel);
            }

        });

    }
}
