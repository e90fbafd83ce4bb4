package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.ChangeWarehouseListDataModel;
import com.cyvovan.warehouse.model.HomePageSettingModel;
import com.cyvovan.warehouse.model.SubmitChangeWarehouseModel;
import com.cyvovan.warehouse.modelToService.ChangeWarehouseModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求主页设置界面的接口调用
 */
public interface IHomePageSettingService {
    /**
     * 根据token实现用户信息查询的接口
     *
     * @return 根据token实现用户信息查询的接口执行结果
     */
    @POST("user/getAuthInfo")
    Observable<HomePageSettingModel> getHomePageSettingService();

    /**
     * 根据token实现仓库选择查询的接口
     *
     * @return 根据token实现仓库选择查询的接口执行结果
     */
    @POST("user/getAreaList/by/userId")
    Observable<ChangeWarehouseListDataModel> getWarehouseList();

    /**
     * 根据token实现仓库选择修改确认的接口
     *
     * @param changeWarehouseModelTS 入参封装的数据
     * @return 根据token实现仓库选择修改确认的接口执行结果
     */
    @POST("user/save/areacode")
    Observable<SubmitChangeWarehouseModel> changeWarehouseSubmit(@Body ChangeWarehouseModelTS changeWarehouseModelTS);
}
