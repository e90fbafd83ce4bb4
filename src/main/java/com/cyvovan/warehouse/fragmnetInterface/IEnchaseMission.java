/*
 * Declares two methods that both take an EnchaseMissionListModel, so only the method called
 * separates the two order lists.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.EnchaseMissionListModel;

public interface IEnchaseMission {
    void getOrderList(EnchaseMissionListModel dataModel);

    void getToBOrderList(EnchaseMissionListModel dataModel);

}
