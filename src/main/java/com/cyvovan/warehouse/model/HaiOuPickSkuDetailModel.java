/*
 * Holds pick details for one sku: a data object with the sku id, code and name, and a list of
 * lcoationList entries, each tying an order detail, order, wave and work order to a location with
 * quantities and a picking status. lcoationList is declared at the outer level beside data rather
 * than inside it, so its name is HaiOuPickSkuDetailModel.lcoationList and creating one needs only
 * an outer model instance.
 */
package com.cyvovan.warehouse.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 商品拣货明细
public class HaiOuPickSkuDetailModel {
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
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("sku")
        private String sku;
        @SerializedName("skuName")
        private String skuName;
        /**
         * The key string lcoationList must match the reply character for character; the field name
         * lcoationLists differs, which does not matter because only the annotation string picks
         * the key.
         */
        @SerializedName("lcoationList")
        private List<lcoationList> lcoationLists = new ArrayList<>();

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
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

        public List<lcoationList> getLcoationLists() {
            return lcoationLists;
        }

        public void setLcoationLists(List<lcoationList> lcoationLists) {
            this.lcoationLists = lcoationLists;
        }
    }

    /**
     * Each entry carries its own orderId and waveId, so one sku's entries can span several orders
     * or waves; grouping by either means reading these per entry.
     */
    public class lcoationList {
        @SerializedName("orderDetailId")
        private String orderDetailId;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("waveId")
        private String waveId;
        @SerializedName("workOrderCode")
        private String workOrderCode;
        /**
         * location is a plain string, and nothing here stops two entries from sharing the same
         * location.
         */
        @SerializedName("location")
        private String location;
        /**
         * num and waitNum are strings and need parsing before arithmetic; pickingStatus is an int
         * that defaults to 0 when absent.
         */
        @SerializedName("num")
        private String num;
        @SerializedName("waitNum")
        private String waitNum;
        @SerializedName("pickingStatus")
        private int pickingStatus;

        public String getOrderDetailId() {
            return orderDetailId;
        }

        public void setOrderDetailId(String orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getWaveId() {
            return waveId;
        }

        public void setWaveId(String waveId) {
            this.waveId = waveId;
        }

        public String getWorkOrderCode() {
            return workOrderCode;
        }

        public void setWorkOrderCode(String workOrderCode) {
            this.workOrderCode = workOrderCode;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getWaitNum() {
            return waitNum;
        }

        public void setWaitNum(String waitNum) {
            this.waitNum = waitNum;
        }

        public int getPickingStatus() {
            return pickingStatus;
        }

        public void setPickingStatus(int pickingStatus) {
            this.pickingStatus = pickingStatus;
        }
    }
}
