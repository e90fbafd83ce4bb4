/*
 * Callback contract for home page settings and warehouse switching, with each method receiving its
 * own model type.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.ChangeWarehouseListDataModel;
import com.cyvovan.warehouse.model.HomePageSettingModel;
import com.cyvovan.warehouse.model.SubmitChangeWarehouseModel;

/**
 * Listing warehouses and submitting a switch arrive through separate callbacks with distinct
 * models, so implementers handle each one independently.
 */
public interface IHomePageFragment {
    // 获取首页设置
    void getHomePageSettingData(HomePageSettingModel homePageSettingModel);

    // 获取切换库房列表
    void changeWarehouseData(ChangeWarehouseListDataModel changeWarehouseListDataModel);

    // 切换库房
    void submitWarehouseChange(SubmitChangeWarehouseModel submitChangeWarehouseModel);
}
