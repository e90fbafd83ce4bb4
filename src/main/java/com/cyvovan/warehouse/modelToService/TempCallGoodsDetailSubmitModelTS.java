/*
 * Wraps a single TempCallGoodsModel data object, given at construction and replaceable through the
 * setter.
 */
package com.cyvovan.warehouse.modelToService;

import com.cyvovan.warehouse.model.TempCallGoodsDetailModel;

public class TempCallGoodsDetailSubmitModelTS {
    /**
     * The object is held by reference, so changes made to it elsewhere show through this wrapper.
     */
    private TempCallGoodsDetailModel.data tempCallGoodsDetail;

    public TempCallGoodsDetailSubmitModelTS(TempCallGoodsDetailModel.data tempCallGoodsDetail) {
        this.tempCallGoodsDetail = tempCallGoodsDetail;
    }

    public TempCallGoodsDetailModel.data getTempCallGoodsDetail() {
        return tempCallGoodsDetail;
    }

    public void setTempCallGoodsDetail(TempCallGoodsDetailModel.data tempCallGoodsDetail) {
        this.tempCallGoodsDetail = tempCallGoodsDetail;
    }
}
