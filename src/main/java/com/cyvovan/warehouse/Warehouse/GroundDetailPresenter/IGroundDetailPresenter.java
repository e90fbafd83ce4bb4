/*
 * Declares the five ground detail requests; each takes the endpoint url and the request model and
 * returns nothing, as results come back through the view.
 */
package com.cyvovan.warehouse.Warehouse.GroundDetailPresenter;

import com.cyvovan.warehouse.modelToService.GroundDetailModelTS;

public interface IGroundDetailPresenter {
    void getGroundDetail (String url, GroundDetailModelTS groundDetailModelTS);

    void getHaiOuGroundDetail(String url, GroundDetailModelTS groundDetailModelTS);

    void completeGroundDetail (String url, GroundDetailModelTS groundDetailModelTS);

    void openGroundDetail (String url, GroundDetailModelTS groundDetailModelTS);

    void checkCompleteGroundDetail(String url, GroundDetailModelTS groundDetailModelTS);
}
