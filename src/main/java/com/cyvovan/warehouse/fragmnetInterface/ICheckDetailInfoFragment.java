/*
 * Declares five methods. submitLocationInfoData receives a CheckSingleCodeLocationModel rather
 * than a plain response. The single code submit and the final submit both pass an
 * AppBaseResponseModel, so only the method called tells them apart.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CheckDetailInfoModel;
import com.cyvovan.warehouse.model.CheckDetailInfoPositionAndSkuModel;
import com.cyvovan.warehouse.model.CheckSingleCodeLocationModel;

public interface ICheckDetailInfoFragment {
    void checkDetailInfoData(CheckDetailInfoModel data);

    void submitLocationInfoData(CheckSingleCodeLocationModel data);

    void submitSingleCodeInfoData(AppBaseResponseModel data);

    void checkAlreadyInfoData(CheckDetailInfoPositionAndSkuModel data);

    void submitCheckDetailInfoData(AppBaseResponseModel data);
}
