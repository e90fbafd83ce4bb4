/*
 * Does the remark screen's server work for received and pushed goods: posting notes, uploading a
 * photo to Qiniu storage, recording and deleting image entries, and loading goods detail. Each
 * Retrofit-backed method builds its service from the caller's base URL, posts through HttpUtils,
 * and reports to its own IAddOrderRemark callback. Transport errors become a model with success
 * false and the error text. The Qiniu upload works apart from Retrofit and returns the stored
 * image's address in the result message.
 */
package com.cyvovan.warehouse.Warehouse.AddReceiveGoodsRemarkPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAddOrderRemark;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AddOrderRemarkImageModel;
import com.cyvovan.warehouse.model.AddReceiveRemarkGoodsDetailModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddPushOrderRemarkModelTS;
import com.cyvovan.warehouse.modelToService.AddReceiveGoodsRemarkModelTS;
import com.cyvovan.warehouse.service.IAddReceiveGoodsRemarkService;
import com.cyvovan.warehouse.utils.QiNiuToken;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

public class AddReceiveGoodsRemarkPresenterImpl implements IAddReceiveGoodsRemarkPresenter {

    /**
     * Single view callback shared by all six operations; each method reports only through its own
     * callback method, so the view tells results apart by method, not by arrival order.
     */
    private IAddOrderRemark iAddOrderRemark;

    public AddReceiveGoodsRemarkPresenterImpl(IAddOrderRemark iAddOrderRemark) {
        this.iAddOrderRemark = iAddOrderRemark;
    }

    @Override
    public void addReceiveGoodNote(String url, AddReceiveGoodsRemarkModelTS model) {
        IAddReceiveGoodsRemarkService service = RetrofitHelper.getService(url, IAddReceiveGoodsRemarkService.class);
        HttpUtils.requestNetByPost(service.addReceiveGoodNote(model), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel entity) {
                // A null body is dropped without notifying the view, here and in every
                // Retrofit-backed method below.
                if (entity != null) {
                    iAddOrderRemark.addReceiveGoodNote(entity);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                // Errors use the same callback as success, with success false and the HttpUtils
                // message, so the view needs one handler per action.
                AppBaseResponseModel model = new AppBaseResponseModel();
                model.setSuccess(false);
                model.setMsg(msg);
                iAddOrderRemark.addReceiveGoodNote(model);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void addPushGoodNote(String url, AddPushOrderRemarkModelTS model) {
        IAddReceiveGoodsRemarkService service = RetrofitHelper.getService(url, IAddReceiveGoodsRemarkService.class);
        // Same flow as addReceiveGoodNote, but it uses the pushed-goods request model and the
        // addPushGoodNote callback.
        HttpUtils.requestNetByPost(service.addPushGoodNote(model), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel entity) {
                if (entity != null) {
                    iAddOrderRemark.addPushGoodNote(entity);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                AppBaseResponseModel model = new AppBaseResponseModel();
                model.setSuccess(false);
                model.setMsg(msg);
                iAddOrderRemark.addPushGoodNote(model);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void addReceiveGoodImageToQiNiu(String url, AddReceiveGoodsRemarkModelTS model) {
        // Upload settings are built anew on every call: HTTPS, a connect timeout of 10, a response
        // timeout of 30, and a fixed storage zone.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(30)
                .zone(FixedZone.zone0)
                .build();
        final UploadManager uploadManager = new UploadManager(config, 3);
        // The upload token is fetched before the path check, so it is obtained even when the call
        // returns early for a missing path.
        final String token = new QiNiuToken().getToken();

        // A null local image path ends the call at once with a failed result carrying the fixed
        // upload-failure message, so the view still gets a reply.
        if (model.getImageTrueUrlPath() == null) {
            AppBaseResponseModel result = new AppBaseResponseModel();
            result.setSuccess(false);
            result.setMsg("图片上传失败");
            iAddOrderRemark.addReceiveGoodImageToQiNiu(result);
            return;
        }
        // Uploads the local file with a null key and no extra options; the handler runs when the
        // upload finishes.
        uploadManager.put(model.getImageTrueUrlPath(), null, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success the message field carries the address, not text: the
                        // configured image base URL with the response's hash appended, so a base B
                        // and a hash H give B followed by H.
                        if (info.isOK()) {
                            try {
                                AppBaseResponseModel result = new AppBaseResponseModel();
                                result.setSuccess(true);
                                result.setMsg(AppConfig.imageBaseUrl + info.response.getString("hash"));
                                iAddOrderRemark.addReceiveGoodImageToQiNiu(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any response that is not OK gets the same fixed failure message as
                            // the missing-path case, so the view cannot tell the two apart.
                            AppBaseResponseModel result = new AppBaseResponseModel();
                            result.setSuccess(false);
                            result.setMsg("图片上传失败");
                            iAddOrderRemark.addReceiveGoodImageToQiNiu(result);
                        }
                    }
                }, null);
    }

    @Override
    public void addReceiveGoodImage(String url, AddReceiveGoodsRemarkModelTS model) {
        IAddReceiveGoodsRemarkService service = RetrofitHelper.getService(url, IAddReceiveGoodsRemarkService.class);
        // Records an image entry on the server; the reply type here is AddOrderRemarkImageModel,
        // and errors are wrapped in that same type.
        HttpUtils.requestNetByPost(service.addReceiveGoodImage(model), new HttpUtils.OnResultListener<AddOrderRemarkImageModel>() {
            @Override
            public void onSuccess(AddOrderRemarkImageModel entity) {
                if (entity != null) {
                    iAddOrderRemark.addReceiveGoodImage(entity);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                AddOrderRemarkImageModel model = new AddOrderRemarkImageModel();
                model.setSuccess(false);
                model.setMsg(msg);
                iAddOrderRemark.addReceiveGoodImage(model);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void deleteReceiveGoodImage(String url, AddReceiveGoodsRemarkModelTS model) {
        IAddReceiveGoodsRemarkService service = RetrofitHelper.getService(url, IAddReceiveGoodsRemarkService.class);
        // Deletes a server-side image entry using the same request model as adding one, and
        // reports through deleteReceiveGoodImage.
        HttpUtils.requestNetByPost(service.deleteReceiveGoodImage(model), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel entity) {
                if (entity != null) {
                    iAddOrderRemark.deleteReceiveGoodImage(entity);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                AppBaseResponseModel model = new AppBaseResponseModel();
                model.setSuccess(false);
                model.setMsg(msg);
                iAddOrderRemark.deleteReceiveGoodImage(model);
                Log.e("error msg", msg);
            }
        });
    }

    @Override
    public void getReceiveGoodsDetail(String url, AddReceiveGoodsRemarkModelTS model) {
        IAddReceiveGoodsRemarkService service = RetrofitHelper.getService(url, IAddReceiveGoodsRemarkService.class);
        // On failure the view gets an AddReceiveRemarkGoodsDetailModel built with the no-argument
        // constructor and only success and message set, so it must not rely on detail fields in
        // that case.
        HttpUtils.requestNetByPost(service.getReceiveGoodsDetail(model), new HttpUtils.OnResultListener<AddReceiveRemarkGoodsDetailModel>() {
            @Override
            public void onSuccess(AddReceiveRemarkGoodsDetailModel entity) {
                if (entity != null) {
                    iAddOrderRemark.getReceiveGoodsDetail(entity);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                AddReceiveRemarkGoodsDetailModel model = new AddReceiveRemarkGoodsDetailModel();
                model.setSuccess(false);
                model.setMsg(msg);
                iAddOrderRemark.getReceiveGoodsDetail(model);
                Log.e("error msg", msg);
            }
        });
    }
}
