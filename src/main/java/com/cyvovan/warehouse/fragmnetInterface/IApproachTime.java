/*
 * Declares one method that hands the implementer an ApproachTimeListModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.ApproachTimeListModel;

public interface IApproachTime {

    void getApproachTimeDetail(ApproachTimeListModel data);
}
