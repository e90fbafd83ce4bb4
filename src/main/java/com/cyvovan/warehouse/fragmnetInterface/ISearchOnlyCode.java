/*
 * One callback that receives the unique code search list model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.OnlyCodeListModel;

public interface ISearchOnlyCode {
    // 搜索唯一码列表详细信息
    void searchOnlyCode(OnlyCodeListModel onlyCodeListModel);
}
