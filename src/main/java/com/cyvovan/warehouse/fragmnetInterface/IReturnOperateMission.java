/*
 * One callback that receives the return operate mission model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.ReturnOperateMissionModel;

public interface IReturnOperateMission {
    void getReturnOperateMissionList(ReturnOperateMissionModel obj);
}
