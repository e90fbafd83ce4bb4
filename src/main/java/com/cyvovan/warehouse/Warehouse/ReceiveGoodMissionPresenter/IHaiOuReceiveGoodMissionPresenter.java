/*
 * Contract for requesting the task list: the caller supplies a base url and the request model.
 */
package com.cyvovan.warehouse.Warehouse.ReceiveGoodMissionPresenter;

import com.cyvovan.warehouse.modelToService.HaiOuReceiveGoodMissionModelTS;

public interface IHaiOuReceiveGoodMissionPresenter {
    void getReceiveGoodMission(String url, HaiOuReceiveGoodMissionModelTS receiveGoodMissionModelTS);
}
