/*
 * Contract for loading patrol users from the server at a base URL.
 */
package com.cyvovan.warehouse.Warehouse.AddPatrolUserPresenter;

public interface IAddPatrolUserPresenter {
    void getAddPatrolUser(String url);
}
