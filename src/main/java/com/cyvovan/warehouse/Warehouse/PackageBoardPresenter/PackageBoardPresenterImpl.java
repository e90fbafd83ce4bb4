/*
 * Fetches package board list and SKU detail data over HTTP and forwards each answer to the view
 * given at construction. Both methods build an IPackageBoardService for the passed url, post
 * through HttpUtils and map failures to a model with success false and the error text, which is
 * also written to the log. A null success body is dropped without telling the view.
 */
package com.cyvovan.warehouse.Warehouse.PackageBoardPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPackageBoard;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.PackageBoardListModel;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PackageBoardModelTS;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;
import com.cyvovan.warehouse.service.IPackageBoardService;

public class PackageBoardPresenterImpl implements IPackageBoardPresenter
{
    /**
     * View that gets the list results and the SKU detail results through separate methods.
     */
    private IPackageBoard iPackageBoard;

    public PackageBoardPresenterImpl(IPackageBoard iPackageBoard)
    {
        this.iPackageBoard = iPackageBoard;
    }

    /*----------------------------------------------------------------------------
     * @MethodName  getPackageBoardData
     * @Input       String,PackageBoardModelTS
     * @Output
     * @Description Presenter请求订单集包数据
     * ---------------------------------------------------------------------------*/
    @Override
    public void getPackageBoardData(String url, PackageBoardModelTS requestModel) {
        // The service is built from the url on every call rather than kept in a field.
        IPackageBoardService packageBoardService = RetrofitHelper.getService(url, IPackageBoardService.class);
        HttpUtils.requestNetByPost(packageBoardService.packageBoardList(requestModel), new HttpUtils.OnResultListener<PackageBoardListModel>() {
            @Override
            public void onSuccess(PackageBoardListModel packageBoardListModel) {
                // A null list means the view is never told that this request ended.
                if (packageBoardListModel != null) {
                    iPackageBoard.getPackageBoardData(packageBoardListModel);
                }
            }

            @Override
            public void onError(Throwable errorModel, String msg) {
                // The failure model lets the view read msg from the same handler it uses for real
                // lists.
                PackageBoardListModel packageBoardListModel = new PackageBoardListModel();
                packageBoardListModel.setSuccess(false);
                packageBoardListModel.setMsg(msg);
                iPackageBoard.getPackageBoardData(packageBoardListModel);
                Log.e("error msg", msg);
            }
        });
    }

    /*----------------------------------------------------------------------------
     * @MethodName  getPackageBoardDetailData
     * @Input       String,PackageBoardSkuDetailModelTS
     * @Output
     * @Description Presenter请求订单集包详情数据
     * ---------------------------------------------------------------------------*/
    @Override
    public void getPackageBoardDetailData(String url, PackageBoardSkuDetailModelTS requestModel) {
        // Detail requests use the same service type, but with the packageBoardDetail call and a
        // separate response model.
        IPackageBoardService packageBoardService = RetrofitHelper.getService(url, IPackageBoardService.class);
        HttpUtils.requestNetByPost(packageBoardService.packageBoardDetail(requestModel), new HttpUtils.OnResultListener<PackageBoardSkuDetailModel>() {
            @Override
            public void onSuccess(PackageBoardSkuDetailModel skuDetailModel) {
                if (skuDetailModel != null) {
                    // SKU detail goes to getPackageBoardSkuData, not to the list method.
                    iPackageBoard.getPackageBoardSkuData(skuDetailModel);
                }
            }

            @Override
            public void onError(Throwable errorModel, String msg) {
                // Failed detail requests are delivered as a detail model with success false and
                // the error text.
                PackageBoardSkuDetailModel packageBoardSkuDetailModel = new PackageBoardSkuDetailModel();
                packageBoardSkuDetailModel.setSuccess(false);
                packageBoardSkuDetailModel.setMsg(msg);
                iPackageBoard.getPackageBoardSkuData(packageBoardSkuDetailModel);
                Log.e("error msg", msg);
            }
        });
    }
}
