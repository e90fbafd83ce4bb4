/*
 * Callback contract for ground picking detail results: one method takes the detail data model, one
 * a check model, and two take the generic AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.GroundSkuDetailCheckModel;
import com.cyvovan.warehouse.model.GroundSkuDetailDataModel;

/**
 * Submit and save results share AppBaseResponseModel, so only the method invoked tells an
 * implementer which result it holds.
 */
public interface IGroundSkuDetail {
    // 获取地拣点位具体明细，老地拣模式
    void getGroundSkuDetail(GroundSkuDetailDataModel groundSkuDetailDataModel);

    // 获取点位超出数量不符合之后返回的提交还是跳过的UI界面
    void getGroundSkuSubmitCheckDetail(GroundSkuDetailCheckModel skuDetailCheckModel);

    // 获取SKU提交具体信息
    void getGroundSkuSubmitDetail(AppBaseResponseModel appBaseResponseModel);

    // 获取地拣点位保存的返回结果
    void getGroundSkuSaveDetail(AppBaseResponseModel appBaseResponseModel);
}
