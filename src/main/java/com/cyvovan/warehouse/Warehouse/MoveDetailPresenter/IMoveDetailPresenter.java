/*
 * Fetches a move task's details and submits its completion, both posting the same payload type to
 * a given base URL.
 */
package com.cyvovan.warehouse.Warehouse.MoveDetailPresenter;

import com.cyvovan.warehouse.modelToService.MoveDetailModelTS;

import retrofit2.http.Body;

public interface IMoveDetailPresenter {

    void getMoveDetailData(String baseUrl, @Body MoveDetailModelTS moveDetailModelTS);

    void completeMoveDetailData(String baseUrl, @Body MoveDetailModelTS moveDetailModelTS);
}
