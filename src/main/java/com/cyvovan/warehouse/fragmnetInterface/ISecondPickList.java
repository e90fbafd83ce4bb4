/*
 * One callback that receives the second pick list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.SecondPickListModel;

public interface ISecondPickList {
    // 获取二次捡货列表
    void getSecondPickList(SecondPickListModel model);
}
