package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.LoginInfoModel;
import com.cyvovan.warehouse.model.LoginWarehouseListModel;
import com.cyvovan.warehouse.modelToService.LoginModeTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 实现登录界面的获取token和获取仓库列表的接口
 */
public interface ILoginActivityService {
    /**
     * 登录界面获取token的接口
     *
     * @param loginModeTS 入参注册对象
     * @return token的实体对象
     */
    @POST("user/login")
    Observable<LoginInfoModel> getLoginInfo(@Body LoginModeTS loginModeTS);

    /**
     * 登录界面获取仓库列表的接口
     *
     * @param loginModeTS 入参注册对象
     * @return 仓库列表的实体对象
     */
    @POST("user/getAreaList")
    Observable<LoginWarehouseListModel> getWarehouseList(@Body LoginModeTS loginModeTS);
}
