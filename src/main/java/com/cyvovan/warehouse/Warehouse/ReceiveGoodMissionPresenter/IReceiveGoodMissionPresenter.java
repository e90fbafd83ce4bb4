/*
 * Same contract as the other task presenter, but it takes the plain request model type.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveGoodMissionPresenter;

import com.cyvovan.warehouse.modelToService.ReceiveGoodMissionModelTS;

public interface IReceiveGoodMissionPresenter {
    void getReceiveGoodMission(String url, ReceiveGoodMissionModelTS receiveGoodMissionModelTS);
}
