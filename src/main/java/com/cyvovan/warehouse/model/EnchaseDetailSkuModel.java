/*
 * Holds one SKU line of an order's packing detail, filled either from JSON through Gson's
 * @SerializedName keys or through the constructor. Counts stay as strings, and a nested standards
 * list carries a carton barcode, carton size and unit for each entry. Two getters supply default
 * units when the value is null. Because standards is a non-static inner class, each of its
 * instances needs an enclosing EnchaseDetailSkuModel when created with new.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单拣货SKU列表
 */
public class EnchaseDetailSkuModel {
    // 是否启用唯一码扫描
    @SerializedName("onlyCodeScanIs")
    private int onlyCodeScanIs;

    /**
     * Returns the raw int flag; the constructor never sets it, so a model built with new reports 0
     * until the setter or JSON assigns a value.
     */
    public int getOnlyCodeScanIs() {
        return onlyCodeScanIs;
    }

    public void setOnlyCodeScanIs(int onlyCodeScanIs) {
        this.onlyCodeScanIs = onlyCodeScanIs;
    }

    // 订单详情id
    @SerializedName("orderDetailId")
    private String orderDetailId;

    // 商品SKU编号
    @SerializedName("sku")
    private String sku;

    // 商品SKU描述
    @SerializedName("skuName")
    private String skuName;

    // 待打包件数
    @SerializedName("waitPackingNum")
    private String waitPackingNum;

    // 已打包件数
    @SerializedName("packingNum")
    private String packingNum;

    // 是否可编辑
    @SerializedName("editIs")
    private boolean editIs;

    // erp编码1
    @SerializedName("erpCode1")
    private String erpCode1;

    // erp编码2
    @SerializedName("erpCode2")
    private String erpCode2;

    // 标准信息
    @SerializedName("standards")
    private List<standards> standardsList;

    // 单位
    @SerializedName("standard")
    private String standard;

    /**
     * Falls back to the literal "个" only when standard is null. A model made by the constructor
     * leaves standard null and so returns "个", while an empty string from JSON is returned
     * unchanged.
     */
    public String getStandard() {
        return standard == null ? "个" : standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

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
     * Counts are kept as the strings received, so arithmetic on waiting or packed quantities needs
     * parsing by the caller, which must also handle null or non-numeric text.
     */
    public String getWaitPackingNum() {
        return waitPackingNum;
    }

    public void setWaitPackingNum(String waitPackingNum) {
        this.waitPackingNum = waitPackingNum;
    }

    public String getPackingNum() {
        return packingNum;
    }

    public void setPackingNum(String packingNum) {
        this.packingNum = packingNum;
    }

    public boolean isEditIs() {
        return editIs;
    }

    public void setEditIs(boolean editIs) {
        this.editIs = editIs;
    }

    public String getErpCode1() {
        return erpCode1;
    }

    public void setErpCode1(String erpCode1) {
        this.erpCode1 = erpCode1;
    }

    public String getErpCode2() {
        return erpCode2;
    }

    public void setErpCode2(String erpCode2) {
        this.erpCode2 = erpCode2;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public List<standards> getStandardsList() {
        return standardsList;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's reference show up
     * here too.
     */
    public void setStandardsList(List<standards> standardsList) {
        this.standardsList = standardsList;
    }

    /**
     * Sets every field except onlyCodeScanIs and standard, which keep 0 and null; the list is
     * stored as passed, including null.
     */
    public EnchaseDetailSkuModel(
            String orderDetailId,
            String sku,
            String skuName,
            String waitPackingNum,
            String packingNum,
            boolean editIs,
            String erpCode1,
            String erpCode2,
            List<standards> standardsList
    ) {
        this.orderDetailId = orderDetailId;
        this.sku = sku;
        this.skuName = skuName;
        this.waitPackingNum = waitPackingNum;
        this.packingNum = packingNum;
        this.editIs = editIs;
        this.erpCode1 = erpCode1;
        this.erpCode2 = erpCode2;
        this.standardsList = standardsList;
    }

    /**
     * 标准信息
     */
    public class standards {
        // 箱号
        @SerializedName("cartonBarCode")
        private String cartonBarCode;

        // 箱规
        @SerializedName("cartonSize")
        private String cartonSize;

        // 单位
        @SerializedName("unit")
        private String unit;

        public String getCartonBarCode() {
            return cartonBarCode;
        }

        public void setCartonBarCode(String cartonBarCode) {
            this.cartonBarCode = cartonBarCode;
        }

        public String getCartonSize() {
            return cartonSize;
        }

        public void setCartonSize(String cartonSize) {
            this.cartonSize = cartonSize;
        }

        public String getUnit() {
            // Returns "箱" when unit is null, the same null-only fallback the outer getStandard
            // uses with its own default.
            return unit == null ? "箱" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

}
