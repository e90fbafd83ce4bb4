package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.OnlyCodeListModel;
import com.cyvovan.warehouse.modelToService.SearchOnlyCodeModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 查询唯一码
 */
public interface ISearchOnlyCodeService {
    /**
     * 获取唯一码列表
     */
    @POST("inventory/getOnlyCodeByLocationAndSku")
    Observable<OnlyCodeListModel> searchOnlyCode(@Body SearchOnlyCodeModelTS body);

}
