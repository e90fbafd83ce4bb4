/*
 * Handles the images of a goods remark. It uploads a local image file to Qiniu cloud storage, and
 * it adds, deletes and lists the remark's images through a Retrofit service built for the given
 * url. Each result reaches the view as a response model, so successes and failures arrive through
 * one callback per action. A successful upload puts the stored image's public URL in the message
 * of its response. Any failure becomes a model with success false and an error message.
 */
package com.cyvovan.warehouse.Warehouse.AddUnPatrolImagePresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAddUnPatrolImage;
import com.cyvovan.warehouse.helper.AppConfig;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AddOrderRemarkImageModel;
import com.cyvovan.warehouse.model.AddReceiveRemarkGoodsDetailModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddReceiveGoodsRemarkModelTS;
import com.cyvovan.warehouse.service.IAddReceiveGoodsRemarkService;
import com.cyvovan.warehouse.utils.QiNiuToken;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.AsyncRun;

import org.json.JSONObject;

public class AddUnPatrolImagePresenterImpl implements IAddUnPatrolImagePresenter {
    /**
     * View that receives every result; it is set once in the constructor.
     */
    private IAddUnPatrolImage iAddUnPatrolImage;

    public AddUnPatrolImagePresenterImpl(IAddUnPatrolImage iAddUnPatrolImage) {
        this.iAddUnPatrolImage = iAddUnPatrolImage;
    }

    @Override
    public void addImageToQiNiu(String url, AddReceiveGoodsRemarkModelTS addReceiveGoodsRemarkModelTS) {

        // Uploads use HTTPS with a 10 second connect timeout and a 30 second response timeout
        // against fixed zone0. The configuration and UploadManager are rebuilt on every call, so
        // nothing is kept between uploads.
        Configuration config = new Configuration.Builder().connectTimeout(10).useHttps(true).responseTimeout(30).zone(FixedZone.zone0).build();
        UploadManager uploadManager = new UploadManager(config, 3);

        //图片名字
        String key = null;
        // The token is fetched before the path is checked. The object key stays null, so this code
        // does not choose the stored name; the URL is built later from the hash that the upload
        // returns.
        String token = new QiNiuToken().getToken();
        // With no local path there is nothing to upload, so the view gets the fixed failure
        // message at once, on the calling thread, and no upload starts.
        if (addReceiveGoodsRemarkModelTS.getImageTrueUrlPath() == null) {
            AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
            appBaseResponseModel.setSuccess(false);
            appBaseResponseModel.setMsg("图片上传失败");
            iAddUnPatrolImage.addImageToQiNiu(appBaseResponseModel);
            return;
        }
        // The upload runs asynchronously and no upload options are passed; its result arrives only
        // through complete.
        uploadManager.put(addReceiveGoodsRemarkModelTS.getImageTrueUrlPath(), key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    try {
                        // The public URL is the configured image base URL with the returned hash
                        // appended. If the response has no hash, getString throws, the stack trace
                        // is printed and the view gets no callback.
                        String hash = info.response.getString("hash");
                        String imageUrl = AppConfig.imageBaseUrl + hash;
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(true);
                        appBaseResponseModel.setMsg(imageUrl);
                        // Unlike the failure branch, this call runs directly on whatever thread
                        // runs complete; it is not posted through AsyncRun.
                        iAddUnPatrolImage.addImageToQiNiu(appBaseResponseModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-OK upload, including a network or token failure, reports one fixed
                    // failure message. The Qiniu error detail is not passed on. A network failure
                    // completes on the SDK's network thread, so the view is told on the main one.
                    AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                    appBaseResponseModel.setSuccess(false);
                    appBaseResponseModel.setMsg("图片上传失败");
                    AsyncRun.runInMain(() -> iAddUnPatrolImage.addImageToQiNiu(appBaseResponseModel));
                }

            }
        }, null);
    }

    @Override
    public void addImage(String url, AddReceiveGoodsRemarkModelTS addReceiveGoodsRemarkModelTS) {
        // Registers an image against the remark on the server. A null success body produces no
        // callback, and a failure arrives as an AddOrderRemarkImageModel with success false and
        // the error text.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddReceiveGoodsRemarkService.class).addReceiveGoodImage(addReceiveGoodsRemarkModelTS), new HttpUtils.OnResultListener<AddOrderRemarkImageModel>() {
            @Override
            public void onSuccess(AddOrderRemarkImageModel addOrderRemarkImageModel) {
                if (addOrderRemarkImageModel != null) {
                    iAddUnPatrolImage.addImage(addOrderRemarkImageModel);
                }
            }

            @Override
            public void onError(Throwable e, String er) {
                AddOrderRemarkImageModel addOrderRemarkImageModel = new AddOrderRemarkImageModel();
                addOrderRemarkImageModel.setSuccess(false);
                addOrderRemarkImageModel.setMsg(er);
                iAddUnPatrolImage.addImage(addOrderRemarkImageModel);
                Log.e("error msg", er);
            }
        });
    }

    @Override
    public void deleteImage(String url, AddReceiveGoodsRemarkModelTS addReceiveGoodsRemarkModelTS) {
        // Delete follows the same pattern and reports through deleteImage with the base response
        // type.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddReceiveGoodsRemarkService.class).deleteReceiveGoodImage(addReceiveGoodsRemarkModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iAddUnPatrolImage.deleteImage(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String er) {
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(er);
                iAddUnPatrolImage.deleteImage(appBaseResponseModel);
                Log.e("error msg", er);
            }
        });
    }

    @Override
    public void getImageList(String url, AddReceiveGoodsRemarkModelTS addReceiveGoodsRemarkModelTS) {
        // Lists the remark's images by requesting its goods detail; the view receives the whole
        // detail model through getImageList.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddReceiveGoodsRemarkService.class).getReceiveGoodsDetail(addReceiveGoodsRemarkModelTS), new HttpUtils.OnResultListener<AddReceiveRemarkGoodsDetailModel>() {
            @Override
            public void onSuccess(AddReceiveRemarkGoodsDetailModel addReceiveRemarkGoodsDetailModel) {
                if (addReceiveRemarkGoodsDetailModel != null) {
                    iAddUnPatrolImage.getImageList(addReceiveRemarkGoodsDetailModel);
                }
            }

            @Override
            public void onError(Throwable e, String er) {
                AddReceiveRemarkGoodsDetailModel addReceiveRemarkGoodsDetailModel = new AddReceiveRemarkGoodsDetailModel();
                addReceiveRemarkGoodsDetailModel.setSuccess(false);
                addReceiveRemarkGoodsDetailModel.setMsg(er);
                iAddUnPatrolImage.getImageList(addReceiveRemarkGoodsDetailModel);
                Log.e("error msg", er);
            }
        });
    }
}
