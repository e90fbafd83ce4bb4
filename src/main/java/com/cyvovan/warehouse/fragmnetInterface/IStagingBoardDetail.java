/*
 * One callback taking StagingBoardChildDetailModel, the same model IStagingBoardChildDetail uses.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.StagingBoardChildDetailModel;

public interface IStagingBoardDetail {
    // 获取暂存板子商品详细信息
    void getStagingBoardDetailData(StagingBoardChildDetailModel stagingBoardChildDetailModel);
}
