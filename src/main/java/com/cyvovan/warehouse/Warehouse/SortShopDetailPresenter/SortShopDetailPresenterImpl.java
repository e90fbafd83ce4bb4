/*
 * Loads and completes shop sort detail through the shop-detail service at a given address,
 * forwarding each reply to the view from the constructor. Both methods post the same request model
 * type. Loading returns a detail model, while completion returns the base response model. A
 * non-null reply goes to the view as is. Any failure is wrapped in a model with success false and
 * the error text and sent to the same view method, without logging.
 */
package com.cyvovan.warehouse.Warehouse.SortShopDetailPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ISortShopDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SortShopDetailModel;
import com.cyvovan.warehouse.modelToService.SortShopDetailModelTS;
import com.cyvovan.warehouse.service.ISortShopDetailService;

public class SortShopDetailPresenterImpl implements ISortShopDetailPresenter{
    /**
     * View callback for both results, set once at construction.
     */
    private ISortShopDetail iSortShopDetail;

    public SortShopDetailPresenterImpl(ISortShopDetail iSortShopDetail) {
        this.iSortShopDetail = iSortShopDetail;
    }

    @Override
    public void getSortShopDetailData(String serviceURL, SortShopDetailModelTS sortShopDetailModelTS) {
        // The presenter method getSortShopDetailData calls the service's getSortShopDetail and
        // reports to the view's getSortShopDetail.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(serviceURL, ISortShopDetailService.class).getSortShopDetail(sortShopDetailModelTS),
                new HttpUtils.OnResultListener<SortShopDetailModel>() {
                    @Override
                    public void onSuccess(SortShopDetailModel sortShopDetailModel) {
                        // A null detail reply is dropped, so the view hears nothing for this
                        // request.
                        if (sortShopDetailModel != null) {
                            iSortShopDetail.getSortShopDetail(sortShopDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // The failure model holds only the success flag and the error text, so the
                        // view must check success before reading detail fields.
                        SortShopDetailModel sortShopDetailModel = new SortShopDetailModel();
                        sortShopDetailModel.setSuccess(false);
                        sortShopDetailModel.setMsg(errorMsg);
                        iSortShopDetail.getSortShopDetail(sortShopDetailModel);
                    }
                }
        );
    }

    @Override
    public void completeSortShopDetail(String serviceURL, SortShopDetailModelTS sortShopDetailModelTS) {
        // Completion posts the same request model used for loading; the reply is only the base
        // response model.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(serviceURL, ISortShopDetailService.class).completeSortShopDetail(sortShopDetailModelTS),
                new HttpUtils.OnResultListener<AppBaseResponseModel>() {
                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                        if (appBaseResponseModel != null) {
                            iSortShopDetail.completeSortShopDetail(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // A failed completion reaches the view's completion method with success
                        // false and the error text, just as a real reply would.
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(errorMsg);
                        iSortShopDetail.completeSortShopDetail(appBaseResponseModel);
                    }
                }
        );
    }
}
