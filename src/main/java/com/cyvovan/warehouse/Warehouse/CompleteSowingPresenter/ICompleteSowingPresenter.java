/*
 * Declares the one request that fetches the complete-sowing list from a server url.
 */
package com.cyvovan.warehouse.Warehouse.CompleteSowingPresenter;

public interface ICompleteSowingPresenter {

    void getCompleteSowingList(String url);

}
