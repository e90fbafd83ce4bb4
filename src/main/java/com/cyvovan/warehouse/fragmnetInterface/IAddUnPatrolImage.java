/*
 * Declares four methods whose argument types match those in IAddOrderRemark, so both interfaces
 * share the same detail and image models.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AddOrderRemarkImageModel;
import com.cyvovan.warehouse.model.AddReceiveRemarkGoodsDetailModel;
import com.cyvovan.warehouse.model.AppBaseResponseModel;

public interface IAddUnPatrolImage {
    void getImageList(AddReceiveRemarkGoodsDetailModel data);

    void addImage(AddOrderRemarkImageModel data);

    void deleteImage(AppBaseResponseModel data);

    void addImageToQiNiu(AppBaseResponseModel data);
}
