/*
 * Declares one method that hands the implementer a CompleteSowingListModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.CompleteSowingListModel;

public interface ICompleteSowing {

    void getCompleteSowingList(CompleteSowingListModel data);
}
