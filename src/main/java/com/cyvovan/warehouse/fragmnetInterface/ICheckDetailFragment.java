/*
 * Declares two methods: detail data as a CheckDetailDataModel and an add result as an
 * AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CheckDetailDataModel;

public interface ICheckDetailFragment {

    void checkDetailData(CheckDetailDataModel data);

    void addCheckDetailMission(AppBaseResponseModel data);
}
