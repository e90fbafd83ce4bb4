/*
 * Fetches box detail for an enchase mission. getEnchaseDetail posts the mission model to the
 * IEnchaseDetailService built for url and reports to the IEnchaseBoxDetail view. The view receives
 * either the server's model or, on failure, a locally built one marked unsuccessful.
 */
package com.cyvovan.warehouse.Warehouse.EnchaseDetailBoxPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseBoxDetail;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.EnchaseBoxDetailModel;
import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;
import com.cyvovan.warehouse.service.IEnchaseDetailService;

public class EnchaseDetailBoxPresenterImpl implements IEnchaseDetailBoxPresenter {
    private IEnchaseBoxDetail iEnchaseDetail;
    public EnchaseDetailBoxPresenterImpl(IEnchaseBoxDetail iEnchaseDetail) {
        this.iEnchaseDetail=iEnchaseDetail;
    }

    @Override
    public void getEnchaseDetail(String url, EnchaseMissionModelTS enchaseMissionModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url,IEnchaseDetailService.class).getEnchaseDetail(enchaseMissionModelTS), new HttpUtils.OnResultListener<EnchaseBoxDetailModel>() {
            @Override
            public void onSuccess(EnchaseBoxDetailModel enchaseDetailListModel) {
                // A null body on success is dropped, so the view gets no callback at all for that
                // request.
                if(enchaseDetailListModel!=null){
                    iEnchaseDetail.getEnchaseDetail(enchaseDetailListModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // A failure becomes the same model type with success false and the error text, so
                // the view handles both outcomes through one method.
                EnchaseBoxDetailModel enchaseDetailListModel=new EnchaseBoxDetailModel();
                enchaseDetailListModel.setSuccess(false);
                enchaseDetailListModel.setMsg(msg);
                iEnchaseDetail.getEnchaseDetail(enchaseDetailListModel);
            }
        });
    }
}
