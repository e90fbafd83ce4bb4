/*
 * Maps a reply for picking and packing goods onto objects through Gson: a success flag, a message
 * and a data block. The data block holds a remark and two lists. One list has SKU lines with
 * codes, quantities, dates and pick status. The other has unique codes, each tied to a SKU and
 * carrying a scan flag. Callers reach both lists through getData(), which returns null until a
 * data block is set. Several string getters turn null into an empty string, so display code can
 * use their results directly.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PickPackingGoodsModel {
    private data data;
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "success")
    private boolean success;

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

    public PickPackingGoodsModel.data getData() {
        return data;
    }

    public void setData(PickPackingGoodsModel.data data) {
        this.data = data;
    }
    /**
     * Both lists start empty, so a directly built instance can be iterated at once. The setters
     * store whatever list they are given, null included, without copying it.
     */
    public class data{
        @SerializedName(value = "remark")
        private String remark;
        @SerializedName(value = "skuList")
        private List<skuList> skuLists = new ArrayList<>();
        @SerializedName(value = "onlyCodeList")
        private List<onlyCodeList> onlyCodeLists = new ArrayList<>();

        public String getRemark() {
            // Returns "" instead of null, so callers can show or compare the remark without a null
            // check.
            return remark == null ? "" :remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<PickPackingGoodsModel.data.skuList> getSkuLists() {
            return skuLists;
        }

        public void setSkuLists(List<PickPackingGoodsModel.data.skuList> skuLists) {
            this.skuLists = skuLists;
        }

        public List<PickPackingGoodsModel.data.onlyCodeList> getOnlyCodeLists() {
            return onlyCodeLists;
        }

        public void setOnlyCodeLists(List<PickPackingGoodsModel.data.onlyCodeList> onlyCodeLists) {
            this.onlyCodeLists = onlyCodeLists;
        }

        /**
         * Holds one unique code and the SKU it belongs to. The sku string is the only field this
         * type shares with the SKU lines beside it.
         */
        public class onlyCodeList{
            /**
             * onlyCode : 唯一码
             * scanIs : 0/1
             */
            @SerializedName(value = "sku")
            private String sku;
            @SerializedName(value = "onlyCode")
            private String onlyCode;
            @SerializedName(value = "scanIs")
            private int scanIs;

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getOnlyCode() {
                return onlyCode;
            }

            public void setOnlyCode(String onlyCode) {
                this.onlyCode = onlyCode;
            }

            public int getScanIs() {
                return scanIs;
            }

            public void setScanIs(int scanIs) {
                this.scanIs = scanIs;
            }
        }
        /**
         * Holds one SKU line to pick. waitNum, pickingNum and num are strings, so any arithmetic
         * on them needs parsing first. edit and onlyCodeIs are plain flags held alongside the
         * other fields.
         */
        public class skuList{
            /**
             * erpCode1 : erpCode1
             * erpCode2 : erpCode2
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
            private String sku;
            private String skuName;
            private String waitNum;
            private int pickStatus;
            private String pickingNum;
            private String num;
            private String produceTime;//生产日期
            private String loseEfficacyTime;//失效日期
            private int onlyCodeIs; //是否有唯一码：0-无 1-有
            /**
             * Only setEdit and isEdit touch this flag here; it stays false unless set.
             */
            private boolean edit;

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
             * Returns the pickStatus field, which is 0 when the key is absent, the same as the
             * not-finished value in the field notes above.
             */
            public int getPickingStatus() {
                return pickStatus;
            }

            public void setPickingStatus(int pickingStatus) {
                this.pickStatus = pickingStatus;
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

            public String getProduceTime() {
                // A missing production date comes back as "", so it shows as empty text rather
                // than "null".
                return produceTime == null ? "" : produceTime;
            }

            public void setProduceTime(String produceTime) {
                this.produceTime = produceTime;
            }

            public String getLoseEfficacyTime() {
                // The expiry date gets the same null-to-empty fallback as the production date.
                return loseEfficacyTime == null ? "" : loseEfficacyTime;
            }

            public void setLoseEfficacyTime(String loseEfficacyTime) {
                this.loseEfficacyTime = loseEfficacyTime;
            }

            public int getOnlyCodeIs() {
                return onlyCodeIs;
            }

            public void setOnlyCodeIs(int onlyCodeIs) {
                this.onlyCodeIs = onlyCodeIs;
            }
        }
    }
}
