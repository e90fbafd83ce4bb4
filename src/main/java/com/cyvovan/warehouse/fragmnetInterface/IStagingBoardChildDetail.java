/*
 * Callback contract for the expanded staging board detail and for the call-goods result, which
 * arrives as AppBaseResponseModel.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.AppBaseResponseModel;
import com.cyvovan.warehouse.model.StagingBoardChildDetailModel;

public interface IStagingBoardChildDetail {
    // 获取暂存看板展开的详情（二扫）
    void getStagingBoardChildDetailData(StagingBoardChildDetailModel model);

    // 获取叫货结果
    void getCallGoodsFromService(AppBaseResponseModel appBaseResponseModel);
}
