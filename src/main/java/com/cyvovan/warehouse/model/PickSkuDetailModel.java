/*
 * Reads a reply whose data is a plain list of SKU pick lines, each with codes, names, quantities,
 * box counts, ids and a pick status. The lines sit directly in a list under "data", not inside a
 * wrapping object as in the pick-and-pack goods reply. Quantities and box counts are strings. The
 * erpCode1, totalBox and waitBox getters return "" for null, while the other string getters pass
 * null through.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PickSkuDetailModel {

    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "success")
    private boolean success;
    @SerializedName(value = "data")
    private List<data> data = new ArrayList<>();

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<PickSkuDetailModel.data> getData() {
        return data;
    }

    public void setData(List<PickSkuDetailModel.data> data) {
        this.data = data;
    }

    public class data{
        /**
         * erpCode1 : erpCode1
         * erpCode2 : erpCode2
         * id : skuId
         * sku : sku
         * skuName : 名称
         * waitNum : 待拣货数量
         * pickingNum : 拣货数量
         * pickingStatus : 0/1 //是否拣货完成 0=未完成,1=已完成
         */
        @SerializedName(value = "erpCode1")
        private String erpCode1;
        @SerializedName(value = "erpCode2")
        private String erpCode2;
        @SerializedName(value = "skuCategory")
        private int skuCategory;//SKU类型 0=普通商品,1=血液商品
        @SerializedName(value = "skuStandardList")
        private List<BatchGroundDetailSkuStandardModel> skuStandardList = new ArrayList<>();;//系统标准码
        /**
         * id, skuId and orderDetailIds are separate fields with separate accessors. Nothing here
         * derives one from another.
         */
        private String id;
        private String orderDetailIds;
        private String sku;
        private String skuName;
        private String skuId;
        private String waitNum;
        private String totalBox;//总待拣件数
        private String waitBox;//待拣件数
        private String pickingNum;
        private String num;
        private int pickingStatus;
        /**
         * Only setEdit and isEdit touch this flag; it defaults to false.
         */
        private boolean edit;

        public String getErpCode1() {
            // Returns "" for a null erpCode1, but getErpCode2 below passes null through. Callers
            // handling both codes alike still need a null check for the second.
            return erpCode1 == null ? "" :erpCode1;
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

        public String getWaitNum() {
            return waitNum;
        }

        public void setWaitNum(String waitNum) {
            this.waitNum = waitNum;
        }

        /**
         * An absent key leaves 0, the same as the not-finished value in the field notes above.
         */
        public int getPickingStatus() {
            return pickingStatus;
        }

        public void setPickingStatus(int pickingStatus) {
            this.pickingStatus = pickingStatus;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public String getPickingNum() {
            return pickingNum;
        }

        public void setPickingNum(String pickingNum) {
            this.pickingNum = pickingNum;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<BatchGroundDetailSkuStandardModel> getSkuStandardList() {
            return skuStandardList;
        }

        public void setSkuStandardList(List<BatchGroundDetailSkuStandardModel> skuStandardList) {
            this.skuStandardList = skuStandardList;
        }

        public int getSkuCategory() {
            return skuCategory;
        }

        public void setSkuCategory(int skuCategory) {
            this.skuCategory = skuCategory;
        }

        public String getTotalBox() {
            // totalBox and waitBox both fall back to "", so a missing box count shows as empty
            // text rather than as null.
            return totalBox == null ? "" : totalBox;
        }

        public void setTotalBox(String totalBox) {
            this.totalBox = totalBox;
        }

        public String getWaitBox() {
            return waitBox == null ? "" : waitBox;
        }

        public void setWaitBox(String waitBox) {
            this.waitBox = waitBox;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderDetailIds() {
            return orderDetailIds;
        }

        public void setOrderDetailIds(String orderDetailIds) {
            this.orderDetailIds = orderDetailIds;
        }
    }
}
