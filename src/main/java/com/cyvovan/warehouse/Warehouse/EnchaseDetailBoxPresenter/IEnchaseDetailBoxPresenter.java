package com.cyvovan.warehouse.Warehouse.EnchaseDetailBoxPresenter;

import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;

import retrofit2.http.Body;

public interface IEnchaseDetailBoxPresenter {
    /**
     * leixing is passed to RetrofitHelper.getService, and the model is sent as the request
     * unchanged.
     */
    void getEnchaseDetail(String leixing, @Body EnchaseMissionModelTS enchaseMissionModelTS);
}
