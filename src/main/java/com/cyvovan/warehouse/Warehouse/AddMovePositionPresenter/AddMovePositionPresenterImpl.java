/*
 * Backs the add-move position screen with four server calls: load its SKU list, load the position
 * detail, save, and complete, each posted through a service built for the given url. Each method
 * forwards a non-null success model to its own view callback. On error it builds a fresh model of
 * the same type with success false and msg set to the error text, passes it to that callback and
 * then logs it. Save and complete both answer with the base response model, while the list and
 * detail calls use their own model types.
 */
package com.cyvovan.warehouse.Warehouse.AddMovePositionPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAddMovePosition;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AddMovePositionDetailModel;
import com.cyvovan.warehouse.model.AddMovePositionSkuListModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.modelToService.AddMoveDataTS;
import com.cyvovan.warehouse.modelToService.AddMoveDetailSaveModelTS;
import com.cyvovan.warehouse.service.IAddMovePositionService;

public class AddMovePositionPresenterImpl implements IAddMovePositionPresenter {

    /**
     * View callback shared by all four requests, assigned only in the constructor.
     */
    private IAddMovePosition iAddMovePosition;

    public AddMovePositionPresenterImpl(IAddMovePosition iAddMovePosition) {
        this.iAddMovePosition = iAddMovePosition;
    }

    /**
     * Fetches the SKU list for the position and reports it through getSkuList on the view.
     */
    @Override
    public void getAddMovePositionData(String url, AddMoveDataTS addMoveDataTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddMovePositionService.class)
                .getAddMoveSkuListData(addMoveDataTS), new HttpUtils.OnResultListener<AddMovePositionSkuListModel>() {
            @Override
            public void onSuccess(AddMovePositionSkuListModel addMovePositionSkuListModel) {
                if (addMovePositionSkuListModel != null) {
                    iAddMovePosition.getSkuList(addMovePositionSkuListModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                AddMovePositionSkuListModel model = new AddMovePositionSkuListModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAddMovePosition.getSkuList(model);
                Log.e("error msg", error);
            }
        });
    }

    /**
     * Saves the position with the same body type used for detail and complete; the view hears back
     * through saveMovePosition.
     */
    @Override
    public void saveAddMovePositionData(String url, AddMoveDetailSaveModelTS addMoveDetailSaveModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddMovePositionService.class)
                .saveAddMoveSkuListData(addMoveDetailSaveModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                // A null response is ignored, leaving the view without a callback for this save.
                if (appBaseResponseModel != null) {
                    iAddMovePosition.saveMovePosition(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                // Uses the base model, so the view sees the same type here as on success.
                AppBaseResponseModel model = new AppBaseResponseModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAddMovePosition.saveMovePosition(model);
                Log.e("error msg", error);
            }
        });
    }

    /**
     * Completes the position. Success and failure both arrive at completeMovePosition, where
     * failures built here are marked unsuccessful.
     */
    @Override
    public void completeAddMovePositionData(String url, AddMoveDetailSaveModelTS addMoveDetailSaveModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddMovePositionService.class)
                .completeAddMoveSkuListData(addMoveDetailSaveModelTS), new HttpUtils.OnResultListener<AppBaseResponseModel>() {
            @Override
            public void onSuccess(AppBaseResponseModel appBaseResponseModel) {
                if (appBaseResponseModel != null) {
                    iAddMovePosition.completeMovePosition(appBaseResponseModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                AppBaseResponseModel model = new AppBaseResponseModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAddMovePosition.completeMovePosition(model);
                Log.e("error msg", error);
            }
        });
    }

    /**
     * Requests the position detail using the save body type as its request, reporting via
     * getMovePositionDetail.
     */
    @Override
    public void getAddMovePositionDetail(String url, AddMoveDetailSaveModelTS addMoveDetailSaveModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddMovePositionService.class)
                .getAddMovePositionDetail(addMoveDetailSaveModelTS), new HttpUtils.OnResultListener<AddMovePositionDetailModel>() {
            @Override
            public void onSuccess(AddMovePositionDetailModel addMovePositionDetailModel) {
                if (addMovePositionDetailModel != null) {
                    iAddMovePosition.getMovePositionDetail(addMovePositionDetailModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                AddMovePositionDetailModel model = new AddMovePositionDetailModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAddMovePosition.getMovePositionDetail(model);
                Log.e("error msg", error);
            }
        });
    }
}
