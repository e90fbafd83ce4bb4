package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.CallGoodsBoardDetailModel;
import com.cyvovan.warehouse.model.PackageBoardListModel;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PackageBoardModelTS;
import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询打板的界面与打板详情的界面接口
 */
public interface IPackageBoardService {
    /**
     * 获取打板列表数据接口请求
     *
     * @param pickMissionModelTS 入参的封装的数据
     * @return 返回获取打板列表已经封装好的用户数据
     */
    @POST("orderInfo/suiteHeaderList")
    Observable<PackageBoardListModel> packageBoardList(@Body PackageBoardModelTS pickMissionModelTS);

    /**
     * 获取打板的详情的数据接口
     *
     * @param packageBoardSkuDetailModelTS 入参的封装的数据
     * @return 返回获取打板详情已经封装好的用户数据
     */
    @POST("orderInfo/suiteDetail")
    Observable<PackageBoardSkuDetailModel> packageBoardDetail(@Body PackageBoardSkuDetailModelTS packageBoardSkuDetailModelTS);

    /**
     * 请求扫码后的到货接口
     *
     * @param packageBoardSkuDetailModelTS 入参的封装的数据
     * @return 返回获取扫码后请求到货接口已经封装好的用户数据
     */
    @POST("orderInfo/callGoods")
    Observable<AppBaseResponseModel> callGoods(@Body PackageBoardSkuDetailModelTS packageBoardSkuDetailModelTS);

    /**
     * 获取扫码后的请求到货的详情的数据接口
     *
     * @param packageBoardSkuDetailModelTS 入参的封装的数据
     * @return 返回获取扫码后请求到货详情界面已经封装好的用户数据
     */
    @POST("orderInfo/callGoodsDetail")
    Observable<CallGoodsBoardDetailModel> callGoodsDetail(@Body PackageBoardSkuDetailModelTS packageBoardSkuDetailModelTS);
}
