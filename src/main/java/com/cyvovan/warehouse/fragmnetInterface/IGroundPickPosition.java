/*
 * Callback contract with two methods, each receiving one model object: ground pick SKU detail data
 * and the result of a location check.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.GroundPickPositionCheckLocationModel;
import com.cyvovan.warehouse.model.GroundSkuDetailDataModel;

public interface IGroundPickPosition {
    // 获取地拣详情
    void getGroundSkuDetail(GroundSkuDetailDataModel groundSkuDetailDataModel);

    // 检查地拣点位
    void checkLocation(GroundPickPositionCheckLocationModel checkLocationModel);
}
