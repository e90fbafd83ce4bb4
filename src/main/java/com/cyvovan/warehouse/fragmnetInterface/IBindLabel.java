/*
 * Declares two methods: a list delivered as a BindLabelListModel and a completion result delivered
 * as an AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BindLabelListModel;

public interface IBindLabel {

    void getBindLabelList(BindLabelListModel data);

    void completeBindLabelList(AppBaseResponseModel data);
}
