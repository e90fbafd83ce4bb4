package com.cyvovan.warehouse.Warehouse.TempCallGoodsDetailPresenter;

import com.cyvovan.warehouse.modelToService.TempCallGoodsDetailSubmitModelTS;

/**
 * Results come back asynchronously through view callbacks; neither method returns them.
 */
public interface ITempCallGoodsDetailPresenter {
    /**
     * 获取临时出库任务详情
     * @param hostUrl
     * @param orderId
     */
    void getTempCallGoodsDetailData(String hostUrl,String orderId);

    /**
     *  完成临时出库任务详情
     * @param hostUrl
     * @param id
     */
    void completeTempCallGoodsDetail(String hostUrl, TempCallGoodsDetailSubmitModelTS id);
}
