package com.cyvovan.warehouse.Warehouse.GroundPickPositionPresenter;

import com.cyvovan.warehouse.modelToService.GroundSkuDetailModelTS;

public interface IGroundPickPositionPresenter {

    void getGroundSkuDetail(String url, GroundSkuDetailModelTS groundSkuDetailModelTS);
    /**
     * It shares the request type of getGroundSkuDetail. Only the service call and the reply type
     * differ.
     */
    void checkLocation(String url, GroundSkuDetailModelTS groundSkuDetailModelTS);

}
