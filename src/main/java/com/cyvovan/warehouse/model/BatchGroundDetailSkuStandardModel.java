/*
 * Holds a product's carton standard, the carton barcode and the count per carton, both as text.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 商品箱规（系统标准码）
public class BatchGroundDetailSkuStandardModel {
    // 箱条码
    @SerializedName("cartonBarCode")
    private String cartonBarCode;
    // 每箱数量
    @SerializedName("cartonSize")
    private String cartonSize;

    public String getCartonBarCode() {
        return cartonBarCode;
    }

    public void setCartonBarCode(String cartonBarCode) {
        this.cartonBarCode = cartonBarCode;
    }

    /**
     * Returns the per-carton count as text: a JSON number 24 is kept as "24", so parse it before
     * multiplying box counts into units.
     */
    public String getCartonSize() {
        return cartonSize;
    }

    public void setCartonSize(String cartonSize) {
        this.cartonSize = cartonSize;
    }
}
