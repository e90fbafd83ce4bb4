/*
 * Holds the reply for one SKU being sorted across shops. Gson fills msg and success and a single
 * data object with the SKU name, a colorCode and a list of per-shop rows. Each listData row
 * carries a shop, a location, two integer counts and two integer flags. Callers check isSuccess,
 * null-check getDataList, then iterate getListlist.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// SKU分拣门店列表
public class SortSkuListDataModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    /**
     * Despite its name, dataList holds one data object, not a list. It has no initializer, so it
     * is null when the reply has no data key.
     */
    @SerializedName("data")
    private data dataList;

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

    public data getDataList() {
        return dataList;
    }

    public void setDataList(data dataList) {
        this.dataList = dataList;
    }

    public class data {
        @SerializedName("skuName")
        private String skuName;
        // 灯色编码，如 "0001000"
        @SerializedName("colorCode")
        private String colorCode;
        /**
         * The JSON key list maps to listlist, and Gson writes it back out under list if this
         * object is serialized. Instances created in code start with an empty list.
         */
        @SerializedName("list")
        private List<listData> listlist = new ArrayList<>();

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getColorCode() {
            return colorCode;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public List<listData> getListlist() {
            return listlist;
        }

        public void setListlist(List<listData> listlist) {
            this.listlist = listlist;
        }

        /**
         * listData is an inner class nested inside the inner class data, so building one in code
         * takes a data instance, as in d.new listData().
         */
        public class listData {
            @SerializedName("shopId")
            private String shopId;
            @SerializedName("location")
            private String location;
            /**
             * goodsNum and pickingNum are primitive ints that default to 0 when missing or null. A
             * fractional value such as 1.5 makes Gson reject the reply.
             */
            @SerializedName("goodsNum")
            private int goodsNum;
            @SerializedName("pickingNum")
            private int pickingNum;
            @SerializedName("pickingIs")
            private int pickingIs;
            /**
             * openLightsIs also reads as 0 when absent, so a missing key cannot be told apart from
             * an explicit 0.
             */
            @SerializedName("openLightsIs")
            private int openLightsIs;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getPickingNum() {
                return pickingNum;
            }

            public void setPickingNum(int pickingNum) {
                this.pickingNum = pickingNum;
            }

            public int getPickingIs() {
                return pickingIs;
            }

            public void setPickingIs(int pickingIs) {
                this.pickingIs = pickingIs;
            }

            public int getOpenLightsIs() {
                return openLightsIs;
            }

            public void setOpenLightsIs(int openLightsIs) {
                this.openLightsIs = openLightsIs;
            }
        }
    }
}
