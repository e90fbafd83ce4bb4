/*
 * Drives the move-detail screen's four server calls: loading the detail, loading the use count,
 * saving and completing, each posted through a service built for the given url. Every method
 * follows the same shape. A non-null success model goes to the matching view callback. An error is
 * turned into a new model with success false and msg set to the error text, passed to that same
 * callback and then logged. Save and complete send the same request type and get the same result
 * type but report through different view methods, so the view can tell which action ended.
 */
package com.cyvovan.warehouse.Warehouse.AddMoveDetailPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAddMoveDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AddMoveDetailCountModel;
import com.cyvovan.warehouse.model.AddMoveDetailModel;
import com.cyvovan.warehouse.model.AddMoveDetailResultModel;
import com.cyvovan.warehouse.modelToService.AddMoveDetailCountModelTS;
import com.cyvovan.warehouse.modelToService.AddMoveDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;
import com.cyvovan.warehouse.service.IAddMoveDetailService;

import retrofit2.http.Body;

public class AddMoveDetailPresenterImpl implements IAddMoveDetailPresenter {

    /**
     * Single view callback for all four requests, set only in the constructor.
     */
    private IAddMoveDetail iAddMoveDetail;

    public AddMoveDetailPresenterImpl(IAddMoveDetail iAddMoveDetail) {
        this.iAddMoveDetail = iAddMoveDetail;
    }

    /**
     * Loads the move detail for the given request body; results land in getMoveDetailData on the
     * view.
     */
    @Override
    public void getMoveDetailData(String url, MoveDetailModelTS moveDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddMoveDetailService.class)
                .getAddMoveDetailData(moveDetailModelTS), new HttpUtils.OnResultListener<AddMoveDetailModel>() {
            @Override
            public void onSuccess(AddMoveDetailModel addMoveDetailModel) {
                // A null body is dropped with no callback to the view.
                if (addMoveDetailModel != null) {
                    iAddMoveDetail.getMoveDetailData(addMoveDetailModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                // The failure model mirrors the success type, so the view handles both outcomes
                // through one callback and must check success to tell them apart.
                AddMoveDetailModel model = new AddMoveDetailModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAddMoveDetail.getMoveDetailData(model);
                Log.e("error msg", error);
            }
        });
    }

    /**
     * Completes the move using the same body type as saving; the result goes to
     * completeAddMoveDetailData, not the save callback.
     */
    @Override
    public void completeMoveDetailData(String url, @Body AddMoveDetailSaveModelTS addMoveDetailSaveModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddMoveDetailService.class)
                .completeMoveMissionData(addMoveDetailSaveModelTS), new HttpUtils.OnResultListener<AddMoveDetailResultModel>() {
            @Override
            public void onSuccess(AddMoveDetailResultModel addMoveDetailResultModel) {
                if (addMoveDetailResultModel != null) {
                    iAddMoveDetail.completeAddMoveDetailData(addMoveDetailResultModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                AddMoveDetailResultModel model = new AddMoveDetailResultModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAddMoveDetail.completeAddMoveDetailData(model);
                Log.e("error msg", error);
            }
        });
    }

    /**
     * Fetches the use count; a failure still reaches the view as a count model with success false,
     * so the view should check that flag before reading it.
     */
    @Override
    public void getMoveDetailUseCountData(String url, AddMoveDetailCountModelTS addMoveDetailCountModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddMoveDetailService.class)
                .getMoveDetailCountData(addMoveDetailCountModelTS), new HttpUtils.OnResultListener<AddMoveDetailCountModel>() {
            @Override
            public void onSuccess(AddMoveDetailCountModel addMoveDetailCountModel) {
                if (addMoveDetailCountModel != null) {
                    iAddMoveDetail.getMoveDetailUseCountData(addMoveDetailCountModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                AddMoveDetailCountModel model = new AddMoveDetailCountModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAddMoveDetail.getMoveDetailUseCountData(model);
                Log.e("error msg", error);
            }
        });
    }

    /**
     * Saves the move without completing it; the outcome reaches saveAddMoveDetailData.
     */
    @Override
    public void saveAddMoveDetailData(String url, AddMoveDetailSaveModelTS addMoveDetailSaveModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddMoveDetailService.class)
                .saveMoveMissionData(addMoveDetailSaveModelTS), new HttpUtils.OnResultListener<AddMoveDetailResultModel>() {
            @Override
            public void onSuccess(AddMoveDetailResultModel addMoveDetailResultModel) {
                if (addMoveDetailResultModel != null) {
                    iAddMoveDetail.saveAddMoveDetailData(addMoveDetailResultModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                AddMoveDetailResultModel model = new AddMoveDetailResultModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAddMoveDetail.saveAddMoveDetailData(model);
                Log.e("error msg", error);
            }
        });
    }
}
