package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PatrolDetailListModel;
import com.cyvovan.warehouse.model.PatrolMissionListModel;
import com.cyvovan.warehouse.modelToService.PatrolDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.PatrolMissionListModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询巡查界面的接口
 */
public interface IPatrolMissionService {
    /**
     * 请求查询巡查界面的接口
     *
     * @param patrolMissionListModelTS 入参的封装的数据
     * @return 返回获取巡查任务已经封装好的用户数据
     */
    @POST("patrolHeader/getList")
    Observable<PatrolMissionListModel> getPatrolMissionList(@Body PatrolMissionListModelTS patrolMissionListModelTS);

    /**
     * 请求查询巡查界面的接口
     *
     * @param patrolMissionListModelTS 入参的封装的数据
     * @return 返回获取巡查详情已经封装好的用户数据
     */
    @POST("patrolDetail/getList")
    Observable<PatrolDetailListModel> getPatrolDetailList(@Body PatrolMissionListModelTS patrolMissionListModelTS);

    /**
     * 请求完成提交接口
     *
     * @param patrolDetailListModelTS 入参的封装的数据
     * @return 返回巡查详情完成提请求提交接口已经封装好的用户返回数据
     */
    @POST("patrolHeader/savePatrolResult")
    Observable<AppBaseResponseModel> completePatrolDetail(@Body PatrolDetailCompleteModelTS patrolDetailListModelTS);
}
