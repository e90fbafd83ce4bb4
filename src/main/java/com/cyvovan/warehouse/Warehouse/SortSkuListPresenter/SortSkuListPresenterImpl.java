/*
 * Implements the sort-SKU presenter by turning each request into a POST through HttpUtils and
 * passing the outcome back to the ISortSkuList view given to the constructor. Each method uses
 * RetrofitHelper to build an ISortSkuListService for the address it receives. It hands the
 * prepared call to HttpUtils.requestNetByPost together with an anonymous listener. On success, the
 * server model goes to the matching view callback. On failure, the listener builds a model of the
 * same type marked unsuccessful and carrying the error text, so the view gets one kind of object
 * for both outcomes and has to read its success flag.
 */
package com.cyvovan.warehouse.Warehouse.SortSkuListPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ISortSkuList;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.SortSkuListDataModel;
import com.cyvovan.warehouse.modelToService.SortSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.SortSkuListModelTS;
import com.cyvovan.warehouse.service.ISortSkuListService;

public class SortSkuListPresenterImpl implements ISortSkuListPresenter {

    /**
     * Set once by the constructor and shared by the listeners of all three requests; every result,
     * good or bad, ends up here.
     */
    private ISortSkuList iSortSkuList;

    public SortSkuListPresenterImpl(ISortSkuList iSortSkuList) {
        this.iSortSkuList = iSortSkuList;
    }

    @Override
    public void getSortSkuListData(String skuLampDetailIP, SortSkuListModelTS skuListModelTS) {

        // The service is fetched from RetrofitHelper again on every call using skuLampDetailIP, so
        // each request can go to a different host.
        HttpUtils.requestNetByPost(RetrofitHelper
                        .getService(skuLampDetailIP, ISortSkuListService.class)
                        .getSortSkuList(skuListModelTS),

                new HttpUtils.OnResultListener<SortSkuListDataModel>() {

                    @Override
                    public void onSuccess(SortSkuListDataModel sortSkuListDataModel) {

                        // A null reply body is skipped, so in that case the view gets no callback
                        // at all for this request.
                        if (sortSkuListDataModel != null) {
                            iSortSkuList.getSortSkuList(sortSkuListDataModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {

                        // A new SortSkuListDataModel with success false and the error message is
                        // sent in place of a server reply, so getSortSkuList handles both paths.
                        SortSkuListDataModel sortSkuListDataModel = new SortSkuListDataModel();
                        sortSkuListDataModel.setSuccess(false);
                        sortSkuListDataModel.setMsg(msg);
                        iSortSkuList.getSortSkuList(sortSkuListDataModel);

                    }
                });
    }

    @Override
    public void submitSkuDetailData(String skuLampDetailIP, SortSkuDetailModelTS sortSkuDetailModelTS) {

        // Follows the same flow as getSortSkuListData, but the reply is a plain
        // AppBaseResponseModel and goes to submitSortSkuDetail.
        HttpUtils.requestNetByPost(RetrofitHelper
                        .getService(skuLampDetailIP, ISortSkuListService.class)
                        .submitSortSkuList(sortSkuDetailModelTS),

                new HttpUtils.OnResultListener<AppBaseResponseModel>() {

                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {

                        if (appBaseResponseModel != null) {
                            iSortSkuList.submitSortSkuDetail(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {

                        // The failure reaches the view through the same submitSortSkuDetail
                        // callback, marked success false with msg, so the view decides what to
                        // show.
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(msg);
                        iSortSkuList.submitSortSkuDetail(appBaseResponseModel);

                    }
                });
    }

    @Override
    public void closeSortSkuLampDetail(String skuLampDetailIP, SortSkuListModelTS sortSkuListModelTS) {
        // Posts the SortSkuListModelTS to the service's closeSortSkuLampDetail; the result returns
        // through the view method of the same name.
        HttpUtils.requestNetByPost(RetrofitHelper
                        .getService(skuLampDetailIP, ISortSkuListService.class)
                        .closeSortSkuLampDetail(sortSkuListModelTS),

                new HttpUtils.OnResultListener<AppBaseResponseModel>() {

                    @Override
                    public void onSuccess(AppBaseResponseModel appBaseResponseModel) {

                        if (appBaseResponseModel != null) {
                            iSortSkuList.closeSortSkuLampDetail(appBaseResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable error, String msg) {

                        // As in the other methods, a failed close is turned into an unsuccessful
                        // AppBaseResponseModel rather than dropped.
                        AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                        appBaseResponseModel.setSuccess(false);
                        appBaseResponseModel.setMsg(msg);
                        iSortSkuList.closeSortSkuLampDetail(appBaseResponseModel);

                    }
                });
    }
}
