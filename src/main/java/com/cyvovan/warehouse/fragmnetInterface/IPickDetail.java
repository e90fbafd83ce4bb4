/*
 * One callback that receives the pick detail list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.PickDetailListModel;

public interface IPickDetail {
    // 获取具体的拣货列表
    void getPickDetailData(PickDetailListModel pickDetailListModel);
}
