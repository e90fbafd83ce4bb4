/*
 * Fetches the list of users that can be assigned to a patrol and passes it to the view. The
 * service is built from the given base URL on each call and posted with no request body. Failures
 * are turned into an AddPatrolUserModel with success false and the error message, so the view
 * receives the same type on both paths.
 */
package com.cyvovan.warehouse.Warehouse.AddPatrolUserPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IAddPatrolUser;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.AddPatrolUserModel;
import com.cyvovan.warehouse.service.IAddPatrolService;

public class AddPatrolUserPresenterImpl implements IAddPatrolUserPresenter {
    private IAddPatrolUser iAddPatrolUser;

    public AddPatrolUserPresenterImpl(IAddPatrolUser iAddPatrolUser) {
        this.iAddPatrolUser = iAddPatrolUser;
    }

    @Override
    public void getAddPatrolUser(String url) {
        IAddPatrolService service = RetrofitHelper.getService(url, IAddPatrolService.class);
        HttpUtils.requestNetByPost(service.getAddPatrolMissionUser(), new HttpUtils.OnResultListener<AddPatrolUserModel>() {
            @Override
            public void onSuccess(AddPatrolUserModel entity) {
                // A null body is dropped, so the view is called only for a non-null result.
                if (entity != null) {
                    iAddPatrolUser.addPatrolUserList(entity);
                }
            }

            @Override
            public void onError(Throwable ex, String msg) {
                AddPatrolUserModel model = new AddPatrolUserModel();
                model.setSuccess(false);
                model.setMsg(msg);
                iAddPatrolUser.addPatrolUserList(model);
                Log.e("error msg", msg);
            }
        });
    }
}
