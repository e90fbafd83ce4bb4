package com.cyvovan.warehouse.Warehouse.EnchaseSingleCodeCheckPresenter;

import com.cyvovan.warehouse.modelToService.EnchaseSingleCodeCheckModelTS;

import retrofit2.http.Body;

/**
 * Each method posts the given body to the url and reports back through the view's matching
 * callback.
 */
public interface IEnchaseSingleCodeCheckPresenter {
    void getEnchaseSingleCodeCheck(String url, @Body EnchaseSingleCodeCheckModelTS enchaseSingleCodeCheckModelTS);

    void saveEnchaseSingleCode(String url, @Body EnchaseSingleCodeCheckModelTS enchaseSingleCodeCheckModelTS);

    void deleteEnchaseSingleCode(String url, @Body EnchaseSingleCodeCheckModelTS enchaseSingleCodeCheckModelTS);
}
