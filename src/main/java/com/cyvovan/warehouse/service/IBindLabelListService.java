/*
 * Retrofit interface that pairs a list fetch taking no arguments with a bind call, which posts the
 * given body and gets back the base response model.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.BindLabelListModel;
import com.cyvovan.warehouse.modelToService.BindLabelModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IBindLabelListService {
    //绑定标签列表查询
    @POST("dp/getBindList")
    Observable<BindLabelListModel> getBindLabelList();

    //绑定
    @POST("dp/bind")
    Observable<AppBaseResponseModel> completeBindLabelList(@Body BindLabelModelTS body);
}
