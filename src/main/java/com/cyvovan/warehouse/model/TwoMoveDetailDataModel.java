/*
 * Maps the detail of a two-step location move. A msg/success envelope carries a single data object
 * naming the original and target locations and listing the inventory skus to move. Each sku line
 * holds a code, a name and an inventory count, all as text. The sku-line class is nested inside
 * data, two levels below the outer model.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 两步移位详情
public class TwoMoveDetailDataModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private data data;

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

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public class data {
        @SerializedName("originalLocation")
        private String originalLocation;
        @SerializedName("targetLocation")
        private String targetLocation;
        /**
         * The JSON key is the singular anvtorySkuList, while the field and its accessors use the
         * plural anvtorySkuLists; the link between them holds only while this annotation stays.
         */
        @SerializedName("anvtorySkuList")
        private List<anvtorySkuList> anvtorySkuLists = new ArrayList<>();

        public String getOriginalLocation() {
            return originalLocation;
        }

        public void setOriginalLocation(String originalLocation) {
            this.originalLocation = originalLocation;
        }

        public String getTargetLocation() {
            return targetLocation;
        }

        public void setTargetLocation(String targetLocation) {
            this.targetLocation = targetLocation;
        }

        /**
         * Returns the held list itself, not a copy.
         */
        public List<anvtorySkuList> getAnvtorySkuLists() {
            return anvtorySkuLists;
        }

        public void setAnvtorySkuLists(List<anvtorySkuList> anvtorySkuLists) {
            this.anvtorySkuLists = anvtorySkuLists;
        }

        /**
         * An inner class of the inner data class, so outside code needs a data instance to create
         * one, as dataInstance.new anvtorySkuList().
         */
        public class anvtorySkuList {
            @SerializedName("sku")
            private String sku;
            @SerializedName("skuName")
            private String skuName;
            /**
             * Inventory count as text; parse it before comparing or adding.
             */
            @SerializedName("invNum")
            private String invNum;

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

            public String getInvNum() {
                return invNum;
            }

            public void setInvNum(String invNum) {
                this.invNum = invNum;
            }
        }
    }
}
