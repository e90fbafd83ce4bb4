/*
 * Contract for fetching staging-board lists: one request for the top-level data and one for the
 * child data.
 */
package com.cyvovan.warehouse.Warehouse.StagingBoardPresenter;

import com.cyvovan.warehouse.modelToService.StagingBoardModelTS;

public interface IStagingBoardPresenter {
    void getStagingBoardData(String url, StagingBoardModelTS jsonData);

    void getStagingBoardChildData(String url, StagingBoardModelTS jsonData);
}
