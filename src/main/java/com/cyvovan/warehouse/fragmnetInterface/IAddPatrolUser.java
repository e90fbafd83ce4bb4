/*
 * Declares one method that hands the implementer an AddPatrolUserModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AddPatrolUserModel;

public interface IAddPatrolUser {

    void addPatrolUserList(AddPatrolUserModel data);
}
