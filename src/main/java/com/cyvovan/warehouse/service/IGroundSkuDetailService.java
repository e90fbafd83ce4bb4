package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.GroundPickPositionCheckLocationModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.model.GroundSkuDetailDataModel;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.HaiOuGroundSkuDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请查询上架任务详情界面的接口
 */
public interface IGroundSkuDetailService {
    /**
     * 请查询上架任务详情界面的接口调用
     *
     * @param groundSkuDetailModelTs 入参的封装的数据
     * @return 返回获取上架任务的详情界面已经封装好的用户数据
     */
    @POST("putaway/getOneInfo")
    Observable<GroundSkuDetailDataModel> getGroundSkuDetail(@Body GroundSkuDetailModelTS groundSkuDetailModelTs);

    /**
     * 请查询上架任务详情界面检查货位规则的接口调用
     *
     * @param groundSkuDetailModelTs 入参的封装的数据
     * @return 返回货位规则检查的结果
     */
    @POST("putaway/checkLocationRule")
    Observable<GroundPickPositionCheckLocationModel> checkLocation(@Body GroundSkuDetailModelTS groundSkuDetailModelTs);

    /**
     * 请查询上架任务详情界面保存的接口调用
     *
     * @param groundSkuDetailSaveModelTs 入参的封装的数据
     * @return 返回获取上架任务的详情界面已经封装好的用户数据
     */
    @POST("putaway/saveInfo")
    Observable<AppBaseResponseModel> getGroundSkuSaveDetail(@Body GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTs);

    /**
     * 请查询上架任务详情界面提交的检查接口调用
     *
     * @param groundSkuDetailSaveModelTs 入参的封装的数据
     * @return 返回获取上架任务的详情界面已经封装好的用户数据
     */
    @POST("putaway/submitInfoCheck")
    Observable<GroundSkuDetailCheckModel> getGroundSkuSubmitCheckDetail(@Body GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTs);

    /**
     * 请查询上架任务详情界面提交的接口调用
     *
     * @param groundSkuDetailSaveModelTs 入参的封装的数据
     * @return 返回获取上架任务的详情界面已经封装好的用户数据
     */
    @POST("putaway/submitInfo")
    Observable<AppBaseResponseModel> getGroundSkuSubmitDetail(@Body GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTs);
    /**
     * 请查询上架任务详情界面的接口调用
     *
     * @param haiOuGroundSkuDetailModelTs 入参的封装的数据
     * @return 返回获取上架任务的详情界面已经封装好的用户数据
     */
    @POST("putaway/getOneInfoByHaiOu")
    Observable<GroundSkuDetailDataModel> getHaiOuGroundSkuDetail(@Body HaiOuGroundSkuDetailModelTS haiOuGroundSkuDetailModelTs);

    /**
     * 请查询上架任务详情界面提交的接口调用
     *
     * @param groundSkuDetailSaveModelTs 入参的封装的数据
     * @return 返回获取上架任务的详情界面已经封装好的用户数据
     */
    @POST("putaway/submitInfoByHaiOu")
    Observable<AppBaseResponseModel> getHaiOuGroundSkuSubmitDetail(@Body GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTs);

}
