/*
 * Declares two staging-board calls: load a child detail from a StagingBoardChildDetailModelTS, and
 * call goods with a PackageBoardSkuDetailModelTS, each sent to the address given.
 */
package com.cyvovan.warehouse.Warehouse.StagingBoardChildDetailPresenter;

import com.cyvovan.warehouse.modelToService.PackageBoardSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.StagingBoardChildDetailModelTS;

public interface IStagingBoardChildDetailPresenter {

    void getStagingBoardChildDetail(String stagingBoardChildDetailDataIP, StagingBoardChildDetailModelTS stagingBoardChildDetailModelTS);
    void getCallGoodsFromService(String callGoodsIP, PackageBoardSkuDetailModelTS packageBoardSkuDetailModelTS);
}
