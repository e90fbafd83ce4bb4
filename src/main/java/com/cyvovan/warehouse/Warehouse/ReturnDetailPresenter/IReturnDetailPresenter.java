/*
 * Declares three return detail requests against a url, each taking a ReturnDetailModelTS: fetch
 * detail data, fetch its SKU data, and save.
 */
package com.cyvovan.warehouse.Warehouse.ReturnDetailPresenter;

import com.cyvovan.warehouse.modelToService.ReturnDetailModelTS;

public interface IReturnDetailPresenter {
    //获得退货详细数据
    void getReturnDetailData(String url, ReturnDetailModelTS replenishMissionDetailModelTS);

    //获得退货详细数据的SKU数据
    void getReturnDetailSkuData(String url, ReturnDetailModelTS returnDetailModelTS);

    //保存退货详细数据
    void saveReturnDetail(String url, ReturnDetailModelTS returnDetailModelTS);
}
