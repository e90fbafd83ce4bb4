/*
 * Callback contract for the package board: one method takes the board list model, the other the
 * SKU detail model for a board.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.PackageBoardListModel;
import com.cyvovan.warehouse.model.PackageBoardSkuDetailModel;

public interface IPackageBoard {
    // 获取包装板列表信息
    void getPackageBoardData(PackageBoardListModel obj);

    // 获取包装板中商品详细信息
    void getPackageBoardSkuData(PackageBoardSkuDetailModel obj);
}
