/*
 * Loads enchase mission lists. getOrderList and getToBOrderList post the same
 * EnchaseMissionModelTS to two different IEnchaseMissionService endpoints and report to the
 * IEnchaseMission view through separate callbacks of the same names. A failure becomes an
 * EnchaseMissionListModel with success false and the message, so each view handler covers both
 * outcomes.
 */
package com.cyvovan.warehouse.Warehouse.EnchaseMissionPresenter;

import com.cyvovan.warehouse.HttpUtils.HttpUtils;
import com.cyvovan.warehouse.fragmnetInterface.IEnchaseMission;
import com.cyvovan.warehouse.helper.httpHelper.RetrofitHelper;
import com.cyvovan.warehouse.model.EnchaseMissionListModel;
import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;
import com.cyvovan.warehouse.service.IEnchaseMissionService;

public class EnchaseMissionPresenterImpl implements IEnchaseMissionPresenter {
    /**
     * A single view serves both list requests and is set once in the constructor.
     */
    private IEnchaseMission iEnchaseMission;

    public EnchaseMissionPresenterImpl(IEnchaseMission iEnchaseMission) {
        this.iEnchaseMission = iEnchaseMission;
    }

    @Override
    public void getOrderList(String url, EnchaseMissionModelTS enchaseMissionModelTS) {
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IEnchaseMissionService.class).getEnchaseMission(enchaseMissionModelTS), new HttpUtils.OnResultListener<EnchaseMissionListModel>() {
            @Override
            public void onSuccess(EnchaseMissionListModel enchaseMissionListModel) {
                // A null body on success means the view is not called for this request.
                if (enchaseMissionListModel != null) {
                    iEnchaseMission.getOrderList(enchaseMissionListModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                // On failure the view gets only success false plus msg; the list data stays at
                // constructor defaults.
                EnchaseMissionListModel enchaseMissionListModel = new EnchaseMissionListModel();
                enchaseMissionListModel.setSuccess(false);
                enchaseMissionListModel.setMsg(msg);
                iEnchaseMission.getOrderList(enchaseMissionListModel);
            }
        });
    }

    @Override
    public void getToBOrderList(String url, EnchaseMissionModelTS enchaseMissionModelTS) {
        // Same request body as getOrderList, but sent to the ToB endpoint and answered through
        // getToBOrderList, so the two lists never share a callback.
        HttpUtils.requestNetByPost(RetrofitHelper.getService(url, IEnchaseMissionService.class).getToBEnchaseMission(enchaseMissionModelTS), new HttpUtils.OnResultListener<EnchaseMissionListModel>() {
            @Override
            public void onSuccess(EnchaseMissionListModel enchaseMissionListModel) {
                if (enchaseMissionListModel != null) {
                    iEnchaseMission.getToBOrderList(enchaseMissionListModel);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                EnchaseMissionListModel enchaseMissionListModel = new EnchaseMissionListModel();
                enchaseMissionListModel.setSuccess(false);
                enchaseMissionListModel.setMsg(msg);
                iEnchaseMission.getToBOrderList(enchaseMissionListModel);
            }
        });
    }
}
