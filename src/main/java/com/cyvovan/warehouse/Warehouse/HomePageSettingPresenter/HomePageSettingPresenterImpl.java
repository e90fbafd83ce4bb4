/*
 * Fetches home page settings, loads the list of warehouses to switch to, and submits a warehouse
 * change, each against a base url supplied by the caller. Every method posts one request through
 * HttpUtils and forwards the reply to the matching method on the view held since construction. On
 * failure it builds a response of the same type with success false and the error message and sends
 * it to that view method, so one callback serves both outcomes. Unlike the other presenters in
 * this package tree, errors here are not logged.
 */
package com.cyvovan.warehouse.Warehouse.HomePageSettingPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IHomePageFragment;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.ChangeWarehouseListDataModel;
import com.cyvovan.warehouse.model.HomePageSettingModel;
import com.cyvovan.warehouse.model.SubmitChangeWarehouseModel;
import com.cyvovan.warehouse.modelToService.ChangeWarehouseModelTS;
import com.cyvovan.warehouse.service.IHomePageSettingService;

public class HomePageSettingPresenterImpl implements IHomePageSettingPresenter {

    /**
     * View receiving the results of all three calls.
     */
    private IHomePageFragment iHomePageFragment;

    public HomePageSettingPresenterImpl(IHomePageFragment iHomePageFragment) {
        this.iHomePageFragment = iHomePageFragment;
    }
    @Override
    public void getHomePageSettingData(String url) {
        IHomePageSettingService iHomePageSettingService = RetrofitHelper.getService(url,IHomePageSettingService.class);
        // No request body is sent; the service method takes no arguments.
        HttpUtils.requestNetByPost(iHomePageSettingService.getHomePageSettingService(), new HttpUtils.OnResultListener<HomePageSettingModel>() {
            @Override
            public void onSuccess(HomePageSettingModel homePageSettingModel) {
                // A null reply produces no callback to the view at all.
                if(homePageSettingModel!=null){
                    iHomePageFragment.getHomePageSettingData(homePageSettingModel);
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                // Errors become a settings model flagged unsuccessful with the message, so the
                // view must read success before using any settings.
                HomePageSettingModel homePageSettingModel = new HomePageSettingModel();
                homePageSettingModel.setSuccess(false);
                homePageSettingModel.setMsg(message);
                iHomePageFragment.getHomePageSettingData(homePageSettingModel);
            }
        });
    }

    @Override
    public void changeWarehouseData(String url) {
        IHomePageSettingService iHomePageSettingService = RetrofitHelper.getService(url, IHomePageSettingService.class);
        HttpUtils.requestNetByPost(iHomePageSettingService.getWarehouseList(), new HttpUtils.OnResultListener<ChangeWarehouseListDataModel>() {
            @Override
            public void onSuccess(ChangeWarehouseListDataModel changeWarehouseListDataModel) {
                if(changeWarehouseListDataModel!=null){
                    iHomePageFragment.changeWarehouseData(changeWarehouseListDataModel);
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                ChangeWarehouseListDataModel changeWarehouseListDataModel = new ChangeWarehouseListDataModel();
                changeWarehouseListDataModel.setSuccess(false);
                changeWarehouseListDataModel.setMsg(message);
                iHomePageFragment.changeWarehouseData(changeWarehouseListDataModel);
            }
        });
    }

    @Override
    public void submitWarehouseChange(String url, ChangeWarehouseModelTS changeWarehouseModelTS) {
        IHomePageSettingService iHomePageSettingService = RetrofitHelper.getService(url, IHomePageSettingService.class);
        HttpUtils.requestNetByPost(iHomePageSettingService.changeWarehouseSubmit(changeWarehouseModelTS), new HttpUtils.OnResultListener<SubmitChangeWarehouseModel>() {
            @Override
            public void onSuccess(SubmitChangeWarehouseModel submitChangeWarehouseModel) {
                if(submitChangeWarehouseModel!=null){
                    iHomePageFragment.submitWarehouseChange(submitChangeWarehouseModel);
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                SubmitChangeWarehouseModel submitChangeWarehouseModel = new SubmitChangeWarehouseModel();
                submitChangeWarehouseModel.setSuccess(false);
                submitChangeWarehouseModel.setMsg(message);
                iHomePageFragment.submitWarehouseChange(submitChangeWarehouseModel);
            }
        });
    }
}
