/*
 * One callback that receives the warehouse data model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.StoreHouseDataModel;

public interface IStoreHouseData {
    // 获取库房数据
    void getSoreHouseData(StoreHouseDataModel storeHouseDataModel);
}
