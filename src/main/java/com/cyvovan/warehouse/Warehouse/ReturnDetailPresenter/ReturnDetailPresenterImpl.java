/*
 * Sends return detail requests and reports each result to an IReturnDetail held in the field
 * iReceiveSkuDetail. Each method asks RetrofitHelper for an IReturnDetailService for the url and
 * passes one of its calls to HttpUtils.requestNetByPost with an anonymous listener. The two
 * fetches both parse a ReturnDetailListModel but report to different methods, getReturnDetailList
 * and getReturnDetailSkuList. The caller therefore tells them apart by callback rather than by
 * type. Saving yields an AppBaseResponseModel. Every error path builds a model with success false
 * and msg errorMsg, passes it on, then logs errorMsg.
 */
package com.cyvovan.warehouse.Warehouse.ReturnDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IReturnDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.ReturnDetailListModel;
import com.cyvovan.warehouse.modelToService.ReturnDetailModelTS;
import com.cyvovan.warehouse.service.IReturnDetailService;

public class ReturnDetailPresenterImpl implements IReturnDetailPresenter {
    /**
     * The IReturnDetail passed to the constructor; all six listener callbacks in this class report
     * through it.
     */
    private IReturnDetail iReceiveSkuDetail;

    public ReturnDetailPresenterImpl(IReturnDetail iReceiveSkuDetail) {
        this.iReceiveSkuDetail = iReceiveSkuDetail;
    }

    @Override
    public void getReturnDetailData(String url, ReturnDetailModelTS returnDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReturnDetailService.class)
                .getReturnDetail(returnDetailModelTS), new HttpUtils.OnResultListener<ReturnDetailListModel>() {
            @Override
            public void onSuccess(ReturnDetailListModel returnDetailListModel) {
                // A null reply triggers no callback, so the caller gets neither a success nor a
                // failure notice for this request.
                if (returnDetailListModel != null) {

                    //返回detail
                    iReceiveSkuDetail.getReturnDetailList(returnDetailListModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                ReturnDetailListModel receiveSkuDetailListModel = new ReturnDetailListModel();
                receiveSkuDetailListModel.setSuccess(false);
                receiveSkuDetailListModel.setMsg(errorMsg);
                iReceiveSkuDetail.getReturnDetailList(receiveSkuDetailListModel);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void getReturnDetailSkuData(String url, ReturnDetailModelTS returnDetailModelTS) {
        // Takes the same ReturnDetailModelTS type as getReturnDetailData but calls the
        // getReturnDetailSku endpoint instead.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReturnDetailService.class)
                .getReturnDetailSku(returnDetailModelTS), new HttpUtils.OnResultListener<ReturnDetailListModel>() {
            @Override
            public void onSuccess(ReturnDetailListModel returnDetailListModel) {
                if (returnDetailListModel != null) {

                    //返回detail
                    iReceiveSkuDetail.getReturnDetailSkuList(returnDetailListModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                ReturnDetailListModel receiveSkuDetailListModel = new ReturnDetailListModel();
                receiveSkuDetailListModel.setSuccess(false);
                receiveSkuDetailListModel.setMsg(errorMsg);
                // Failure goes to getReturnDetailSkuList, not getReturnDetailList, so each
                // request's outcomes stay on its own callback.
                iReceiveSkuDetail.getReturnDetailSkuList(receiveSkuDetailListModel);
                Log.e("error msg", errorMsg);
            }
        });
    }

    @Override
    public void saveReturnDetail(String url, ReturnDetailModelTS returnDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IReturnDetailService.class)
                .saveReturnDetail(returnDetailModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    //回调返回接口中的具体方法
                    iReceiveSkuDetail.saveReturnDetailList(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                //设置保存失败
                AppBaseResponseModel failReceiveSkuDetailModel = new AppBaseResponseModel();
                // A failed request reaches saveReturnDetailList in the same form as a server reply
                // whose success is false, with errorMsg as its msg.
                failReceiveSkuDetailModel.setSuccess(false);
                failReceiveSkuDetailModel.setMsg(errorMsg);
                iReceiveSkuDetail.saveReturnDetailList(failReceiveSkuDetailModel);
                Log.e("error msg", errorMsg);
            }
        });
    }
}
