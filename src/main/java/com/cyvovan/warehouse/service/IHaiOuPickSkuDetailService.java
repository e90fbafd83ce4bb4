package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.HaiOuPickSkuDetailModel;
import com.cyvovan.warehouse.model.PickSkuDetailSubmitModel;
import com.cyvovan.warehouse.modelToService.HaiOuPickSkuDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.HaiOuPickSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.PickSkuDetailSubmitModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询商品详情界面的接口
 */
public interface IHaiOuPickSkuDetailService {
    /**
     * 请求查询商品详情界面的接口
     *
     * @param haiOuPickSkuDetailModelTs 入参的封装的数据
     * @return 返回获取商品详情界面已经封装好的用户数据
     */
    @POST("picking/getLocationByHaiou")
    Observable<HaiOuPickSkuDetailModel> getPickSkuDetail(@Body HaiOuPickSkuDetailModelTS haiOuPickSkuDetailModelTs);

    /**
     * 请求完成商品详情界面的接口
     *
     * @param pickSkuDetailCompleteModelTs 入参的封装的数据
     * @return 返回完成商品详情界面已经封装好的用户数据
     */
    @POST("picking/fulfillByHaiou")
    Observable<AppBaseResponseModel> completePickSkuDetail(@Body HaiOuPickSkuDetailCompleteModelTS pickSkuDetailCompleteModelTs);

    /**
     * 请求保存商品详情界面的接口
     *
     * @param pickSkuDetailCompleteModelTs 入参的封装的数据
     * @return 返回保存商品详情界面已经封装好的用户数据
     */
    @POST("picking/save")
    Observable<AppBaseResponseModel> savePickSkuDetail(@Body HaiOuPickSkuDetailCompleteModelTS pickSkuDetailCompleteModelTs);

    /**
     * 请求完成提交商品详情界面的接口数据
     *
     * @param pickSkuDetailSubmitModelTS 入参的封装的数据
     * @return 返回完成提交商品详情界面已经封装好的用户数据
     */
    @POST("picking/getSkuDetail")
    Observable<PickSkuDetailSubmitModel> getPickSkuDetailSubmit(@Body PickSkuDetailSubmitModelTS pickSkuDetailSubmitModelTS);
}
