package com.cyvovan.warehouse.service;

import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;
import com.cyvovan.warehouse.modelToService.PrintSkuDetailModelTS;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 拣货任务执行页面,打印标签接口
 */
public interface IPrintSkuLabelService {

    /**
     * 拣货列表打印标签接口
     */
    @POST("picking/printSkuLabel")
    Observable<PrintPickSkuLabelModel> printPickSkuDetail(@Body PrintSkuDetailModelTS body);


    /**
     * 其他界面打印标签接口
     */
    @POST("bas/sku/printSkuLabel")
    Observable<PrintSkuDetailModel> printSkuDetail(@Body PrintSkuDetailModelTS body);

}
