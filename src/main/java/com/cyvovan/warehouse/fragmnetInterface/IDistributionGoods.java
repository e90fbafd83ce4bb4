/*
 * Declares one method that hands the implementer a DistributionGoodsListModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.DistributionGoodsListModel;

public interface IDistributionGoods {

    void getDistributionGoodsList(DistributionGoodsListModel data);
}
