/*
 * Declares the one request that loads the return mission list from a given server URL.
 */
package com.cyvovan.warehouse.Warehouse.ReturnMissionPresenter;

/**
 * 拟要完成的工作为：
 * 请求 网络
 */
public interface IReturnMissionPresenter
{
    void getReturnMissionList(String url);
}
