package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.GroundDetailDataModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.modelToService.GroundDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询上架任务详情界面的接口
 */
public interface IGroundDetailService {
    /**
     * 请求查询上架任务详情界面的接口调用
     *
     * @param groundDetailModelTs 入参的封装的数据
     * @return 返回获取上架任务详情界面已经封装好的用户数据
     */
    @POST("putaway/getListByAsnId")
    Observable<GroundDetailDataModel> getGroundDetailData(@Body GroundDetailModelTS groundDetailModelTs);

    /**
     * 请求开始上架任务详情界面的接口调用
     *
     * @param groundDetailModelTs 入参的封装的数据
     * @return 返回开始获取上架任务后台返回的接口执行结果
     */
    @POST("putaway/openDocAsn")
    Observable<AppBaseResponseModel> openGroundDetailData(@Body GroundDetailModelTS groundDetailModelTs);

    /**
     * 请求完成上架任务检查界面的接口调用
     *
     * @param groundDetailModelTs 入参的封装的数据
     * @return 返回完成上架任务后台返回的接口执行结果
     */
    @POST("putaway/asnCompleteCheck")
    Observable<GroundSkuDetailCheckModel> checkCompleteGroundDetailData(@Body GroundDetailModelTS groundDetailModelTs);

    /**
     * 请求完成上架任务界面的接口调用
     *
     * @param groundDetailModelTs 入参的封装的数据
     * @return 返回完成上架任务后台返回的接口执行结果
     */
    @POST("putaway/asnComplete")
    Observable<AppBaseResponseModel> completeGroundDetailData(@Body GroundDetailModelTS groundDetailModelTs);


    /**
     * 请求查询上架任务详情界面的接口调用
     *
     * @param groundDetailModelTs 入参的封装的数据
     * @return 返回获取上架任务详情界面已经封装好的用户数据
     */
    @POST("putaway/getListByAsnIdByHaiOu")
    Observable<GroundDetailDataModel> getHaiOuGroundDetailData(@Body GroundDetailModelTS groundDetailModelTs);
}
