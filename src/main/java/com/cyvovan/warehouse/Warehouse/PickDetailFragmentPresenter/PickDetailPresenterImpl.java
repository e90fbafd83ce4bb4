/*
 * Fetches pick detail data through IPickDetailService and passes the reply to the IPickDetail view
 * set in the constructor. Results and failures both go to getPickDetailData. On failure the view
 * gets a fresh list model with success false and the error message.
 */
package com.cyvovan.warehouse.Warehouse.PickDetailFragmentPresenter;

import android.util.Log;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IPickDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.PickDetailListModel;
import com.cyvovan.warehouse.modelToService.PickDetailModelTS;
import com.cyvovan.warehouse.service.IPickDetailService;

public class PickDetailPresenterImpl implements IPickDetailPresenter{

    private IPickDetail iPickDetail;

    public PickDetailPresenterImpl(IPickDetail iPickDetail) {
        this.iPickDetail = iPickDetail;
    }

    @Override
    public void getPickDetailData(String url, PickDetailModelTS pickDetailModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IPickDetailService.class).getPickDetailData(pickDetailModelTS), new HttpUtils.OnResultListener<PickDetailListModel>() {
            @Override
            public void onSuccess(PickDetailListModel pickDetailListModel) {
                // A null reply is ignored and the view gets no callback.
                if(pickDetailListModel!=null){
                    iPickDetail.getPickDetailData(pickDetailListModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // The synthetic model holds no list data, only the failure flag and message.
                PickDetailListModel pickDetailListModel=new PickDetailListModel();
                pickDetailListModel.setSuccess(false);
                pickDetailListModel.setMsg(msg);
                iPickDetail.getPickDetailData(pickDetailListModel);
                Log.e("error msg", msg);
            }
        });
    }
}
