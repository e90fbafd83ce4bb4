/*
 * Contract for requesting staging-board detail data from a given url with a request body.
 */
package com.cyvovan.warehouse.Warehouse.StagingBoardDetailPresenter;

import com.cyvovan.warehouse.modelToService.StagingBoardChildDetailModelTS;

public interface IStagingBoardDetailPresenter {
    void getStagingBoardDetail(String url, StagingBoardChildDetailModelTS jsonData);
}
