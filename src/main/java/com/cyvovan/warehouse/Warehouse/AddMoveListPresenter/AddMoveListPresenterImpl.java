/*
 * Posts an add-move list request to the service for the given url and passes the resulting list
 * model to the view callback given to the constructor. On success a non-null model is forwarded.
 * On error the view instead gets a new model with success false and the error text, and the error
 * is then logged.
 */
package com.cyvovan.warehouse.Warehouse.AddMoveListPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAddMoveList;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AddMoveListDataModel;
import com.cyvovan.warehouse.modelToService.AddMoveDataTS;
import com.cyvovan.warehouse.service.IAddMoveListService;

public class AddMoveListPresenterImpl implements IAddMoveListPresenter {

    private IAddMoveList iAddMoveList;

    public AddMoveListPresenterImpl(IAddMoveList iAddMoveList) {
        this.iAddMoveList = iAddMoveList;
    }

    @Override
    public void getAddMoveListData(String url, AddMoveDataTS addMoveDataTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IAddMoveListService.class)
                .getAddMoveListData(addMoveDataTS), new HttpUtils.OnResultListener<AddMoveListDataModel>() {
            @Override
            public void onSuccess(AddMoveListDataModel addMoveListDataModel) {
                // A null body ends the request with no callback to the view.
                if (addMoveListDataModel != null) {
                    iAddMoveList.getAddMoveList(addMoveListDataModel);
                }
            }

            @Override
            public void onError(Throwable e, String error) {
                // Built locally, so it carries only the failure flag and message.
                AddMoveListDataModel model = new AddMoveListDataModel();
                model.setSuccess(false);
                model.setMsg(error);
                iAddMoveList.getAddMoveList(model);
                Log.e("error msg", error);
            }
        });
    }
}
