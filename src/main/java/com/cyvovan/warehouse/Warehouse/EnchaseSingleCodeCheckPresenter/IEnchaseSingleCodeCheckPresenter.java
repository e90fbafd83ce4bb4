package com.cyvovan.warehouse.Warehouse.EnchaseSingleCodeCheckPresenter;

import com.cyvovan.warehouse.modelToService.EnchaseSingleCodeCheckModelTS;

import retrofit2.http.Body;

/**
 * Each method posts the given body under the token and reports back through the view's matching
 * callback.
 */
public interface IEnchaseSingleCodeCheckPresenter {
    void getEnchaseSingleCodeCheck(String token, @Body EnchaseSingleCodeCheckModelTS enchaseSingleCodeCheckModelTS);

    void saveEnchaseSingleCode(String token, @Body EnchaseSingleCodeCheckModelTS enchaseSingleCodeCheckModelTS);

    void deleteEnchaseSingleCode(String token, @Body EnchaseSingleCodeCheckModelTS enchaseSingleCodeCheckModelTS);
}
