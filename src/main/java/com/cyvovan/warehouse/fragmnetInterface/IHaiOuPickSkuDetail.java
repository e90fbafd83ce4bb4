/*
 * Callback contract for one SKU's pick work: a detail model, save and complete results as
 * AppBaseResponseModel, and a submit model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.HaiOuPickSkuDetailModel;
import com.cyvovan.warehouse.model.PickSkuDetailSubmitModel;

/**
 * Same method names and shapes as IPickSkuDetail, except that getPickSkuDetail takes
 * HaiOuPickSkuDetailModel.
 */
public interface IHaiOuPickSkuDetail {
    // 获取某个SKU的捡货具体数据
    void getPickSkuDetail(HaiOuPickSkuDetailModel model);

    // 获取捡货sku保存结果
    void savePickSkuDetail(AppBaseResponseModel appBaseResponse);

    // 获取捡货sku完成结果
    void completePickSkuDetail(AppBaseResponseModel appBaseResponse);

    // 获取打托捡货具体数据
    void getPickSkuDetailSubmit(PickSkuDetailSubmitModel pickSkuDetailSubmitModel);
}
