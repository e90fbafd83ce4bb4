package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.EmptyCrossingModel;

import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询空口道用户提交接口
 */
public interface IEmptyCrossingService {
    /**
     * 空口道用户提交接口请求
     *
     * @return 返回空口道用户提交里的数据
     */
    @POST("orderInfo/getEmptyCrossing")
    Observable<EmptyCrossingModel> getEmptyCrossingList();
}
