/*
 * Declares the one request that loads the empty-crossing list from url.
 */
package com.cyvovan.warehouse.Warehouse.EmptyCrossingPresenter;

public interface IEmptyCrossingPresenter {
    //获取空转运列表
     void  getEmptyCrossingList(String url);
}
