/*
 * Presenter contract for mission lists; both methods take the same request model and deliver
 * results only through view callbacks.
 */
package com.cyvovan.warehouse.Warehouse.EnchaseMissionPresenter;

import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;

import retrofit2.http.Body;

public interface IEnchaseMissionPresenter {

    void getOrderList(String url, @Body EnchaseMissionModelTS enchaseMissionModelTS);

    void getToBOrderList(String url, @Body EnchaseMissionModelTS enchaseMissionModelTS);
}
