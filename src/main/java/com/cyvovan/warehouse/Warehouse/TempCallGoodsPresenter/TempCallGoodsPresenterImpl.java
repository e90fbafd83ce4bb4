/*
 * Loads the list of temporary outbound tasks that match a query model and marks one task complete
 * by its id, passing each reply to the ITempCallGoods view. Both methods create the Retrofit
 * service for the given host, pass the call to HttpUtils.requestNetByPost and map the result in an
 * anonymous listener. Replies and failures reach the view through the same method for each
 * request, and failures arrive as a model whose success flag is false.
 */
package com.cyvovan.warehouse.Warehouse.TempCallGoodsPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ITempCallGoods;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.TempCallGoodsListModel;
import com.cyvovan.warehouse.modelToService.TempCallGoodsModelTS;
import com.cyvovan.warehouse.service.ITempCallGoodsService;

public class TempCallGoodsPresenterImpl implements ITempCallGoodsPresenter {
    /**
     * Receives every forwarded list and completion result; it is assigned only in the constructor.
     */
    private ITempCallGoods iTempCallGoods;

    public TempCallGoodsPresenterImpl(ITempCallGoods iTempCallGoods) {
        this.iTempCallGoods = iTempCallGoods;
    }

    @Override
    public void getTempCallGoodsData(String hostUrl, TempCallGoodsModelTS tempCallGoodsModelTS) {
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(hostUrl, ITempCallGoodsService.class)
                        .getTempCallGoodsData(tempCallGoodsModelTS),
                new HttpUtils.OnResultListener<TempCallGoodsListModel>() {

                    @Override
                    public void onSuccess(TempCallGoodsListModel tempCallGoodsListModel) {
                        // A null list model ends the request silently, and the view is not called.
                        if (tempCallGoodsListModel != null) {
                            iTempCallGoods.getTempCallGoodsData(tempCallGoodsListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        // On failure an empty list model is built with success set to false and
                        // the error message, so the view must check the flag before it reads any
                        // list.
                        TempCallGoodsListModel tempCallGoodsListModel = new TempCallGoodsListModel();
                        tempCallGoodsListModel.setSuccess(false);
                        tempCallGoodsListModel.setMsg(msg);
                        iTempCallGoods.getTempCallGoodsData(tempCallGoodsListModel);
                    }
                }

        );
    }

    @Override
    public void completeTempCallGoods(String hostUrl, String id) {
        // Only the task id is sent, and the host is resolved the same way as for the list request.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(hostUrl, ITempCallGoodsService.class)
                        .completeTempCallGoods(id),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {

                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                        if (appBaseResponseModel != null) {
                            iTempCallGoods.completeTempCallGoodsData(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(msg);
                        iTempCallGoods.completeTempCallGoodsData(appBaseResponseModel);
                    }
                }

        );
    }
}
