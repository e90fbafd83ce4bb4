/*
 * Fetches the empty-crossing list and passes it to the IEmptyCrossing given at construction. This
 * request sends no body, since getEmptyCrossingList on the service takes no arguments.
 */
package com.cyvovan.warehouse.Warehouse.EmptyCrossingPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IEmptyCrossing;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.EmptyCrossingModel;
import com.cyvovan.warehouse.service.IEmptyCrossingService;

public class EmptyCrossingPresenterImpl implements IEmptyCrossingPresenter {
    private IEmptyCrossing iEmptyCrossing;
    public EmptyCrossingPresenterImpl(IEmptyCrossing iEmptyCrossing){
        this.iEmptyCrossing=iEmptyCrossing;
    }
    @Override
    public void getEmptyCrossingList(String url) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IEmptyCrossingService.class).getEmptyCrossingList(), new HttpUtils.OnResultListener<EmptyCrossingModel>() {
            @Override
            public void onSuccess(EmptyCrossingModel emptyCrossingModel) {
                // Only a non-null reply reaches the view's getEmptyCrossing.
                if (emptyCrossingModel != null) {
                    iEmptyCrossing.getEmptyCrossing(emptyCrossingModel);
                }
            }

            @Override
            public void onError(Throwable throwable, String error) {
                // Errors come back through the same getEmptyCrossing callback as an
                // EmptyCrossingModel with success false and the error text as msg, and are logged
                // afterwards.
                EmptyCrossingModel emptyCrossingModel=new EmptyCrossingModel();
                emptyCrossingModel.setSuccess(false);
                emptyCrossingModel.setMsg(error);
                iEmptyCrossing.getEmptyCrossing(emptyCrossingModel);
                Log.e("error msg",error);
            }
        });
    }

}
