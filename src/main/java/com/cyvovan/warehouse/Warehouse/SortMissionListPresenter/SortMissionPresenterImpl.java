/*
 * Loads the sort-mission list and submits scanned SKUs to the sort-mission service at a given
 * address, passing each reply to the view callback from the constructor. Both methods follow one
 * pattern: a non-null reply goes straight to the view. A failure becomes a model with success
 * false and the error text, sent to the same view method. Unlike the second-pick presenters,
 * failures here are not logged.
 */
package com.cyvovan.warehouse.Warehouse.SortMissionListPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ISortMissionList;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.SortMissionListModel;
import com.cyvovan.warehouse.model.SortMissionScanSkuModel;
import com.cyvovan.warehouse.modelToService.SortMissionScanSkuModelTS;
import com.cyvovan.warehouse.service.ISortMissionListService;

public class SortMissionPresenterImpl implements ISortMissionPresenter{
    /**
     * View callback receiving both list and scan results, each through its own method.
     */
    private ISortMissionList iSortMissionList;

    public SortMissionPresenterImpl(ISortMissionList iSortMissionList) {
        this.iSortMissionList = iSortMissionList;
    }

    @Override
    public void getSortMissionList(String serviceURL) {
        // The list request sends no body; only the service address is supplied.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(serviceURL, ISortMissionListService. class).getSortMissionList(),
                new HttpUtils.OnResultListener<SortMissionListModel>() {
                    @Override
                    public void onSuccess(SortMissionListModel sortMissionListModel) {
                        // A null reply is skipped, so the view gets no call for it.
                        if (sortMissionListModel != null) {
                            iSortMissionList.getSortMissionList(sortMissionListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // Failure is reported as a list model with success false, letting the view
                        // use one handler for both outcomes.
                        SortMissionListModel sortMissionListModel = new SortMissionListModel();
                        sortMissionListModel.setSuccess(false);
                        sortMissionListModel.setMsg(errorMsg);
                        iSortMissionList.getSortMissionList(sortMissionListModel);
                    }
                });
    }

    @Override
    public void getSortMissionScanSku(String serviceURL, SortMissionScanSkuModelTS sortMissionScanSkuModelTS) {
        // This presenter method calls the service's getSortMissionListScanSku, so the names differ
        // when searching between layers.
        HttpUtils.requestNetByPost(
                RetrofitHelper.getService(serviceURL, ISortMissionListService.class).getSortMissionListScanSku(sortMissionScanSkuModelTS),
                new HttpUtils.OnResultListener<SortMissionScanSkuModel>() {
                    @Override
                    public void onSuccess(SortMissionScanSkuModel sortMissionScanSkuModel) {
                        // Only a non-null scan reply is forwarded; a null one ends the request
                        // with no view call.
                        if (sortMissionScanSkuModel != null) {
                            iSortMissionList.getSortMissionScanSku(sortMissionScanSkuModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // On failure the view still receives a scan model, flagged unsuccessful
                        // and carrying the error text.
                        SortMissionScanSkuModel sortMissionScanSkuModel = new SortMissionScanSkuModel();
                        sortMissionScanSkuModel.setSuccess(false);
                        sortMissionScanSkuModel.setMsg(errorMsg);
                        iSortMissionList.getSortMissionScanSku(sortMissionScanSkuModel);
                    }
                }
        );
    }
}
