package com.cyvovan.warehouse.Warehouse.TempCallGoodsPresenter;

import com.cyvovan.warehouse.modelToService.TempCallGoodsModelTS;

/**
 * Results reach the view asynchronously; neither method returns them.
 */
public interface ITempCallGoodsPresenter {
    /**
     * 获取临时出库任务
     * @param hostUrl
     * @param tempCallGoodsModelTS
     */
    void getTempCallGoodsData(String hostUrl,TempCallGoodsModelTS tempCallGoodsModelTS);

    /**
     * 完成当前临时出库任务
     * @param hostUrl
     * @param id
     */
    void completeTempCallGoods(String hostUrl,String id);
}
