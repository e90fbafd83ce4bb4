/*
 * Posts a new product line for a check and hands the result to the ICheckAddProduct view set in
 * the constructor. Success and failure share the view's single addCheckProduct callback, so the
 * view reads every outcome from one AppBaseResponseModel.
 */
package com.cyvovan.warehouse.Warehouse.CheckAddProductPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.ICheckAddProduct;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.CheckAddProductModelTS;
import com.cyvovan.warehouse.service.ICheckAddProductService;

public class CheckAddProductPresenterImpl implements ICheckAddProductPresenter {
    private ICheckAddProduct iCheckAddProduct;

    public CheckAddProductPresenterImpl(ICheckAddProduct iCheckAddProduct) {
        this.iCheckAddProduct = iCheckAddProduct;
    }

    @Override
    public void addCheckProduct(String middleUrl, CheckAddProductModelTS checkAddProductModelTS) {
        // The service comes from RetrofitHelper for middleUrl, and the listener receives the
        // result after this method returns.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(middleUrl, ICheckAddProductService.class).addCheckProduct(checkAddProductModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel response) {
                // A null reply is dropped without calling the view.
                if (null != response) {
                    iCheckAddProduct.addCheckProduct(response);
                }
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // The failure reaches the view as success false with the error text, and it is not
                // written to the log.
                AppBaseResponseModel appBaseResponseModel = new AppBaseResponseModel();
                appBaseResponseModel.setSuccess(false);
                appBaseResponseModel.setMsg(errorMsg);
                iCheckAddProduct.addCheckProduct(appBaseResponseModel);
            }
        });
    }
}
