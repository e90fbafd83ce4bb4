/*
 * Declares the image actions for a goods remark; each takes a service url and the same remark
 * model.
 */
package com.cyvovan.warehouse.Warehouse.AddUnPatrolImagePresenter;

import com.cyvovan.warehouse.modelToService.AddReceiveGoodsRemarkModelTS;

public interface IAddUnPatrolImagePresenter {
    void addImage(String url, AddReceiveGoodsRemarkModelTS addReceiveGoodsRemarkModelTS);

    void deleteImage(String url, AddReceiveGoodsRemarkModelTS addReceiveGoodsRemarkModelTS);

    void getImageList(String url, AddReceiveGoodsRemarkModelTS addReceiveGoodsRemarkModelTS);

    /**
     * Its result arrives through the view callback of the same name, not as a return value.
     */
    void addImageToQiNiu(String url, AddReceiveGoodsRemarkModelTS addReceiveGoodsRemarkModelTS);
}
