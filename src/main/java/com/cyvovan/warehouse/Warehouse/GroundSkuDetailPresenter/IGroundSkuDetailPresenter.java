/*
 * Contract for the ground SKU-detail presenter: a standard and a HaiOu way to load detail, then
 * save, submit (standard or HaiOu) and check. Each method takes a base url and a request model,
 * and it reports its result later through the view rather than by return value.
 */
package com.cyvovan.warehouse.Warehouse.GroundSkuDetailPresenter;

import com.cyvovan.warehouse.modelToService.GroundSkuDetailModelTS;
import com.cyvovan.warehouse.modelToService.GroundSkuDetailSaveModelTS;
import com.cyvovan.warehouse.modelToService.HaiOuGroundSkuDetailModelTS;

public interface IGroundSkuDetailPresenter {

    void getGroundSkuDetail(String url, GroundSkuDetailModelTS groundSkuDetailModelTS);

    void getHaiOuGroundSkuDetail(String url, HaiOuGroundSkuDetailModelTS groundSkuDetailModelTS);

    void getGroundSkuSaveDetail(String url, GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS);

    void getGroundSkuSubmitDetail(String url, GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS);

    void getHaiOuGroundSkuSubmitDetail(String url, GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS);

    void getGroundSkuCheckDetail(String url, GroundSkuDetailSaveModelTS groundSkuDetailSaveModelTS);

}
