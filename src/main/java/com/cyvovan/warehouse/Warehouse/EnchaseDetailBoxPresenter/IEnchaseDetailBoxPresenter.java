package com.cyvovan.warehouse.Warehouse.EnchaseDetailBoxPresenter;

import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;

import retrofit2.http.Body;

public interface IEnchaseDetailBoxPresenter {
    /**
     * url is passed to RetrofitHelper.getService, and the model is sent as the request
     * unchanged.
     */
    void getEnchaseDetail(String url, @Body EnchaseMissionModelTS enchaseMissionModelTS);
}
