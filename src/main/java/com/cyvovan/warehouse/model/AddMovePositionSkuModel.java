/*
 * Describes one product held at a location, read from JSON by Gson. Both the location goods list
 * and the move-by-location detail use this type.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

// 库位下的商品
public class AddMovePositionSkuModel {
    @SerializedName("sku")
    private String sku;
    @SerializedName("skuName")
    private String skuName;
    // 库存数量
    @SerializedName("invNum")
    private String invNum;
    // 折合箱数
    @SerializedName("convertBoxNum")
    private String convertBoxNum;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Returns the stock quantity as received text: a JSON number 12 is stored as the string "12",
     * so parse it before doing arithmetic. convertBoxNum follows the same rule.
     */
    public String getInvNum() {
        return invNum;
    }

    public void setInvNum(String invNum) {
        this.invNum = invNum;
    }

    public String getConvertBoxNum() {
        return convertBoxNum;
    }

    public void setConvertBoxNum(String convertBoxNum) {
        this.convertBoxNum = convertBoxNum;
    }
}
