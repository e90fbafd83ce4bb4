/*
 * Declares one Retrofit POST to orderInfo/sendGoodsList that fetches the goods-send list for the
 * given request body, returned as an RxJava Observable.
 */
package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.DistributionGoodsListModel;
import com.cyvovan.warehouse.modelToService.DistributionGoodsModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IDistributionGoodsService {
    @POST("orderInfo/sendGoodsList")
    Observable<DistributionGoodsListModel> getDistributionGoodsList(@Body DistributionGoodsModelTS body);
}
