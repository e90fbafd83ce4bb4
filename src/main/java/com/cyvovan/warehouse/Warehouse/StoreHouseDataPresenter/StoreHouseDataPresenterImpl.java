/*
 * Requests storehouse data over POST and delivers it to the IStoreHouseData view through
 * getSoreHouseData. A non-null server model is passed through on success. A failure creates a
 * StoreHouseDataModel with success false and the error text, so one callback covers both cases.
 * Errors reach the view without being logged.
 */
package com.cyvovan.warehouse.Warehouse.StoreHouseDataPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IStoreHouseData;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.StoreHouseDataModel;
import com.cyvovan.warehouse.modelToService.StoreHouseDataModelTs;
import com.cyvovan.warehouse.service.IStoreHouseDataService;

public class StoreHouseDataPresenterImpl implements IStoreHouseDataPresenter {
    private IStoreHouseData iStoreHouseData;

    public StoreHouseDataPresenterImpl(IStoreHouseData iStoreHouseData) {
        this.iStoreHouseData = iStoreHouseData;
    }

    public void getStoreHouseData(String url, StoreHouseDataModelTs jsonData) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IStoreHouseDataService.class).getStoreHouseData(jsonData), new HttpUtils.OnResultListener<StoreHouseDataModel>() {
            @Override
            public void onSuccess(StoreHouseDataModel storeHouseDataModel) {
                // Null results are dropped, leaving the view without any callback for that
                // request.
                if (storeHouseDataModel != null) {
                    iStoreHouseData.getSoreHouseData(storeHouseDataModel);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                // Only success and msg are set here; every other field stays as the no-argument
                // constructor leaves it.
                StoreHouseDataModel storeHouseDataModel = new StoreHouseDataModel();
                storeHouseDataModel.setSuccess(false);
                storeHouseDataModel.setMsg(msg);
                iStoreHouseData.getSoreHouseData(storeHouseDataModel);
            }
        });
    }
}
