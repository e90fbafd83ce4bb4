package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.EnchaseSingleCodeModel;
import com.cyvovan.warehouse.modelToService.EnchaseSingleCodeCheckModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求装箱单独码执行检查的接口调用
 */
public interface IEnchaseSingleCodeCheckService {
    /**
     * 获取装箱单独码执行检查的接口调用
     *
     * @param singleCodeCheckModelTS 入参的封装的数据
     * @return 返回获取装箱单独码执行检查的接口执行结果
     */
    @POST("btoc/getPackingDetailAndOnlyCodes")
    Observable<EnchaseSingleCodeModel> getEnchaseSingleCodeCheck(@Body EnchaseSingleCodeCheckModelTS singleCodeCheckModelTS);

    /**
     * 获取装箱单独码删除的接口调用
     *
     * @param singleCodeCheckModelTS 入参的封装的数据
     * @return 返回获取装箱单独码执行检查的接口执行结果
     */
    @POST("btoc/deleteOnlyCode")
    Observable<AppBaseResponseModel> deleteEnchaseSingleCode(@Body EnchaseSingleCodeCheckModelTS singleCodeCheckModelTS);

    /**
     * 获取装箱单独码保存的接口调用
     *
     * @param singleCodeCheckModelTS 入参的封装的数据
     * @return 返回获取装箱单独码执行检查的接口执行结果
     */
    @POST("btoc/submitByOnlyCode")
    Observable<AppBaseResponseModel> saveEnchaseSingleCode(@Body EnchaseSingleCodeCheckModelTS singleCodeCheckModelTS);
}
