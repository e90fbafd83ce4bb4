/*
 * Callback contract for label printing: one method takes the pick label model, the other the SKU
 * print detail from a scan.
 */
package com.cyvovan.warehouse.fragmnetInterface;

import com.cyvovan.warehouse.model.PrintPickSkuLabelModel;
import com.cyvovan.warehouse.model.PrintSkuDetailModel;

public interface IPrintSkuLabel {
    // 获取拣选详情中打印标签返回结果
    void getPickSkuPrintDetail(PrintPickSkuLabelModel printPickSkuLabelModel);

    // 获取拣选界面扫描数据返回结果
    void getSkuPrintDetail(PrintSkuDetailModel printSkuDetailModel);
}
