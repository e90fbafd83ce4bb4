/*
 * One callback that receives the stock search data model.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.StockSearchDataModel;

public interface IStockSearchFragment {
    // 获取搜索的库存数据
    void getStockSearchData(StockSearchDataModel stockSearchDataModel);
}
