/*
 * Declares three methods: the check carries an EnchaseSingleCodeModel, while delete and save both
 * pass a plain AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.EnchaseSingleCodeModel;

public interface IEnchaseSingleCodeCheck {

    void getEnchaseSingleCodeCheck(EnchaseSingleCodeModel data);

    void deleteEnchaseSingleCode(AppBaseResponseModel data);

    void saveEnchaseSingleCode(AppBaseResponseModel data);
}
