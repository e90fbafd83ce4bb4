package com.cyvovan.warehouse.Warehouse.GroundDetailPresenter;

import com.cyvovan.warehouse.modelToService.GroundDetailModelTS;

/**
 * getGroundDetail and getHaiOuGroundDetail both report through the view's getGroundDetail
 * callback.
 */
public interface IGroundDetailPresenter {
    void getGroundDetail (String token, GroundDetailModelTS groundDetailModelTS);

    void getHaiOuGroundDetail(String token, GroundDetailModelTS groundDetailModelTS);

    void completeGroundDetail (String token, GroundDetailModelTS groundDetailModelTS);

    void openGroundDetail (String token, GroundDetailModelTS groundDetailModelTS);

    void checkCompleteGroundDetail(String token, GroundDetailModelTS groundDetailModelTS);
}
