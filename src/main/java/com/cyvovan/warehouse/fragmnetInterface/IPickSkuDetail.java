/*
 * Callback contract for one SKU's pick work: the detail model, save and complete results as
 * AppBaseResponseModel, and a submit model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.PickSkuDetailModel;
import com.cyvovan.warehouse.model.PickSkuDetailSubmitModel;

/**
 * Differs from IHaiOuPickSkuDetail only in getPickSkuDetail taking PickSkuDetailModel.
 */
public interface IPickSkuDetail {
    // 获取某个SKU的捡货具体数据
    void getPickSkuDetail(PickSkuDetailModel model);

    // 获取捡货sku保存结果
    void savePickSkuDetail(AppBaseResponseModel appBaseResponse);

    // 获取捡货sku完成结果
    void completePickSkuDetail(AppBaseResponseModel appBaseResponse);

    // 获取打托捡货具体数据
    void getPickSkuDetailSubmit(PickSkuDetailSubmitModel pickSkuDetailSubmitModel);
}
