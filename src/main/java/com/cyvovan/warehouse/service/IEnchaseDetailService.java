package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.EnchaseBoxDetailModel;
import com.cyvovan.warehouse.model.EnchaseDetailCompleteModel;
import com.cyvovan.warehouse.model.EnchaseDetailModel;
import com.cyvovan.warehouse.model.EnchaseDetailVehicleTypeModel;
import com.cyvovan.warehouse.model.TemplateSizeModel;
import com.cyvovan.warehouse.modelToService.EnchaseDetailCompleteModelTS;
import com.cyvovan.warehouse.modelToService.EnchaseDetailModelTS;
import com.cyvovan.warehouse.modelToService.EnchaseMissionModelTS;
import com.cyvovan.warehouse.modelToService.PrintImageSkuLabelModelTS;
import com.cyvovan.warehouse.modelToService.TemplateSizeModelTS;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 请求查询TOB的装箱任务详情数据与打印数据接口
 */
public interface IEnchaseDetailService {
    /**
     * 获取TOB的装箱任务详情数据接口请求
     *
     * @param detailModelTS 入参的封装的数据
     * @return 返回获取TOB的装箱任务详情的已经封装好的用户数据
     */
    @POST("btoc/getPackingDetail")
    Observable<EnchaseDetailModel> getEnchaseDetailSku(@Body EnchaseDetailModelTS detailModelTS);

    /**
     * 获取打印数据详情接口请求
     *
     * @param detailModelTS 入参的封装的数据
     * @return 返回打印数据
     */
    @POST("B2B/printBoxStickerImg")
    Observable<ResponseBody> printSkuImageDetail(@Body PrintImageSkuLabelModelTS detailModelTS);

    /**
     * TOB的完成装箱单接口请求
     *
     * @param completeModelTs 入参的封装的数据
     * @return 返回拣货的装箱单的数据
     */
    @POST("btoc/submitPacking")
    Observable<EnchaseDetailCompleteModel> completeEnchaseDetail(@Body EnchaseDetailCompleteModelTS completeModelTs);

    /**
     * 库存查看的获取装箱单明细接口方法
     *
     * @param enchaseDetailModelTS 入参的封装的数据
     * @return 返回拣货的装箱单的数据
     */
    @POST("btoc/getPackingIdList")
    Observable<EnchaseBoxDetailModel> getEnchaseDetail(@Body EnchaseMissionModelTS enchaseDetailModelTS);


    /**
     * 查询纸箱列表信息
     *
     * @return 返回纸箱列表数据
     */
    @POST("B2B/getVehicleType")
    Observable<EnchaseDetailVehicleTypeModel> getVehicleType();


    /**
     * 获取模板尺寸
     *
     * @param enchaseDetailModelTS 入参的封装的数据
     * @return 返回模板尺寸
     */
    @POST("sysPrint/getTemplateSize")
    Observable<TemplateSizeModel> getTemplateSizeDetail(@Body TemplateSizeModelTS enchaseDetailModelTS);
}
