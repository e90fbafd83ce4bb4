/*
 * Declares five methods. Four of them take model types, while getSkuPrintImageDetail receives a
 * raw OkHttp ResponseBody and may throw IOException.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.EnchaseDetailCompleteModel;
import com.cyvovan.warehouse.model.EnchaseDetailModel;
import com.cyvovan.warehouse.model.EnchaseDetailVehicleTypeModel;
import com.cyvovan.warehouse.model.TemplateSizeModel;

import java.io.IOException;

import okhttp3.ResponseBody;

public interface IEnchaseDetail {
    void getEnchaseDetail(EnchaseDetailModel data);

    void completeEnchaseDetail(EnchaseDetailCompleteModel data);

    void getTemplateSizeDetail(TemplateSizeModel data);

    /**
     * A ResponseBody stream can be consumed only once, so an implementer gets a single read of the
     * bytes.
     */
    void getSkuPrintImageDetail(ResponseBody data) throws IOException;

    void getVehicleType(EnchaseDetailVehicleTypeModel data);
}
