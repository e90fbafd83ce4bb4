/*
 * Contract for requesting approach-time data from a caller-supplied base url.
 */
package com.cyvovan.warehouse.Warehouse.ApproachTimePresenter;

public interface IApproachTimePresenter {
    void getApproachTimeData(String url);

}
