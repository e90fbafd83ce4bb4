package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AddMoveDetailCountModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.MoveDetailDataModel;
import com.cyvovan.warehouse.modelToService.AddMoveDetailCountModelTS;
import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询移动库存下面界面的接口
 */
public interface IMoveDetailService {
    /**
     * 请求查询移动库存下面界面的接口
     *
     * @param moveDetailModelTS 入参的封装的数据
     * @return 返回获取移动库存下面界面已经封装好的用户数据
     */
    @POST("inventory/getDetail")
    Observable<MoveDetailDataModel> getMoveDetailData(@Body MoveDetailModelTS moveDetailModelTS);

    /**
     * 请求查询移动库存下面添加商品界面的接口
     *
     * @param addMoveDetailCountModelTS 入参的封装的数据
     * @return 返回获取移动库存下面界面已经封装好的用户数据
     */
    @POST("inventory/getNum")
    Observable<AddMoveDetailCountModel> getMoveDetailCountData(@Body AddMoveDetailCountModelTS addMoveDetailCountModelTS);

    /**
     * 请求查询移动库存下面添加数据完成的接口
     *
     * @param moveDetailModelTS 入参的封装的数据
     * @return 返回获取移动库存添加完成完成数据的接口的用户数据
     */
    @POST("inventory/fulfillMove")
    Observable<AppBaseResponseModel> completeMoveMissionData(@Body MoveDetailModelTS moveDetailModelTS);
}
