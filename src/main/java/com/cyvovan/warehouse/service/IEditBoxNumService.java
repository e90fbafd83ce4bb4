package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.EditBoxNumModel;
import com.cyvovan.warehouse.model.EditBoxNumSaveModel;
import com.cyvovan.warehouse.modelToService.EditBoxNumModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 装箱单调整的接口
 */
public interface IEditBoxNumService {
    /**
     * 获取装箱单列表数据
     *
     * @param pickMissionModelTS 入参实体对象
     * @return 查询结果对象
     */
    @POST("sku/query/getCarton")
    Observable<EditBoxNumModel> getBoxList(@Body EditBoxNumModelTS pickMissionModelTS);

    /**
     * 保存装箱单列表数据
     *
     * @param pickMissionModelTS 入参实体对象
     * @return 查询结果对象
     */
    @POST("sku/query/saveOrUpdateCarton")
    Observable<EditBoxNumSaveModel> saveBoxList(@Body EditBoxNumModelTS pickMissionModelTS);
}
