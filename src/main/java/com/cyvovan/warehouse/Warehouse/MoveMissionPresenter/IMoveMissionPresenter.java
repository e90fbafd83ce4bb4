/*
 * Requests the move mission list from a server base URL, with no request payload.
 */
package com.cyvovan.warehouse.Warehouse.MoveMissionPresenter;

public interface IMoveMissionPresenter {

    void getMoveMissionData(String baseUrl);
}
